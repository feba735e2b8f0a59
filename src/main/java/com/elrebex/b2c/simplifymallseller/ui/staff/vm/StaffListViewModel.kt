/*
 * Loads the staff list for the current shop and publishes it as a page result tagged with the
 * caller's operation code. req first lets reaPage check the operation, then posts the shop id.
 * onStart raises the loading flag. The reply is judged by a literal code of "0": on success the
 * list goes to reaPage.reqSuccess and into a PageBin, and otherwise reaPage.reqError is called and
 * an empty PageBin is posted. Failure, whether a non-zero code or onError, ends the same way, so
 * observers handle one path.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff.vm

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.b2c.simplifymallseller.base.ReqPageBin
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffBean
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffBin
import org.json.JSONException
import org.json.JSONObject

class StaffListViewModel : BaseViewModel() {
    /**
     * Tracks paging state; it must see checkOpt before the call and reqSuccess or reqError after
     * it for the same opt.
     */
    val reaPage = ReqPageBin<StaffBin>()
    val ldPage =
        Ld<PageBin<StaffBin>>()

    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     * opt defaults to 1 and is passed unchanged into every PageBin, so observers can match each
     * result to the request that produced it.
     */
    fun req(opt: Int = 1) {
        reaPage.checkOpt(opt)

        val json = JSONObject()
        try {
            // Only shopId is sent, with no page index, so one response carries the whole list for
            // that operation.
            json.put("shopId", AccountManager.shopId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        OkGo.post<StaffBean>(APIACCOUNT.staffList)
            .tag(this)
            .retryCount(3)
            .upJson(json)
            .execute(object : JsonCallback<StaffBean>(StaffBean::class.java) {
                override fun onSuccess(response: Response<StaffBean>?) {
                    // This view model uses 0 both for the start and the end of loading; only the
                    // Boolean changes.
                    ldLoading.postValue(Pair(0, false))

                    var list: List<StaffBin>? = null
                    val result = response?.body()
                    // Success is a literal string comparison with "0"; a null body also falls
                    // through to the error branch.
                    if (result?.code == "0") {
                        // May be null when data or its list is absent, and that null is still
                        // passed on as a success.
                        list = result.data?.shopStaffList
                        reaPage.reqSuccess(opt, list)

                        ldPage.postValue(
                            PageBin(
                                opt,
                                list
                            )
                        )
                    } else {
                        reaPage.reqError(opt)

                        // PageBin built from opt alone, carrying no list, marks a failed load.
                        ldPage.postValue(
                            PageBin(
                                opt
                            )
                        )
                    }
                }

                override fun onError(response: Response<StaffBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))

                    reaPage.reqError(opt)

                    ldPage.postValue(
                        PageBin(
                            opt
                        )
                    )
                }

                // Loading is raised here when the request starts, rather than before execute as in
                // the other staff view models.
                override fun onStart(request: Request<StaffBean, out Request<Any, Request<*, *>>>) {
                    super.onStart(request)
                    ldLoading.postValue(Pair(0, true))
                }

            })
    }
}
