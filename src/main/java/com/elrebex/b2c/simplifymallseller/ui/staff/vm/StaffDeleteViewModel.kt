/*
 * Deletes one staff member of the current shop account and reports the outcome through two
 * live-data holders. A screen calls req with the staff id and the list row it came from. A loading
 * flag is posted before the request goes out and cleared when either callback fires. The reply
 * body, or null when none was parsed, is posted together with that same row, so the observer can
 * tell which row the result belongs to.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff.vm

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffBin
import org.json.JSONException
import org.json.JSONObject

class StaffDeleteViewModel : BaseViewModel() {
    /**
     * Posted on success and on error alike, so observers must check the SuccessBean for null and
     * for its own status.
     */
    val ldPage = Ld<Pair<SuccessBean?, StaffBin>>()

    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(
        staffId: String,
        item: StaffBin
    ) {

        val json = JSONObject()
        // A JSONException is only printed, so the request still goes out with whichever fields
        // were put.
        try {
            json.put("shopUserId", AccountManager.accountUserInfo_orgUserId)
            json.put("shopStaffId", staffId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // (0, true) is posted before the call and (1, false) when it ends by either path.
        ldLoading.postValue(Pair(0, true))

        // Tagged with this view model; a failed call is retried up to three times before onError
        // runs.
        OkGo.post<SuccessBean>(APIACCOUNT.staffDelete)
            .tag(this)
            .retryCount(3)
            .upJson(json)
            .execute(object : JsonCallback<SuccessBean>(object : TypeToken<SuccessBean>() {}.type) {
                override fun onSuccess(response: Response<SuccessBean>?) {
                    ldLoading.postValue(Pair(1, false))
                    ldPage.postValue(Pair(response?.body(), item))
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(1, false))
                    ldPage.postValue(Pair(response?.body(), item))
                }

            })
    }
}
