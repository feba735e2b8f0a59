/*
 * Loads one page of shop orders and publishes the outcome through observable holders. reqOrder
 * first lets the shared page tracker reaPage handle opt. It then posts a JSON body of tag, shopId,
 * reaPage.page and a fixed page size of 10. When the reply arrives, it records success or failure
 * in reaPage and posts a PageBin for that opt to ldPage. ldLoading receives (0, true) when the
 * request starts and (0, false) on error and on finish, so observers can drive a loading
 * indicator.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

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
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description : 订单viewmodel
 */
class OrderViewModel : BaseViewModel() {
    val reaPage = ReqPageBin<OrderBin>()
    val ldPage = Ld<PageBin<OrderBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun reqOrder(opt: Int = 1,tag:String="1",shopId:String=AccountManager.shopId) {
        // This is called before reaPage.page is read into the request body, so the page sent is
        // the one the tracker holds after handling opt.
        reaPage.checkOpt(opt)
        val request = OkGo.post<OrderBean>(APIACCOUNT.orderList)
            .tag(this)
        val parameters = JSONObject()
        try {
            parameters.put("tag", tag)
            parameters.put("shopId", shopId)
            parameters.put("pageNum", reaPage.page)
            parameters.put("pageCount", 10)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        request.upJson(parameters)
            .execute(object : JsonCallback<OrderBean>(OrderBean::class.java) {
                override fun onSuccess(response: Response<OrderBean>?) {
                    val body = response?.body()
                    // A null body or any code other than "0" makes this comparison false, so those
                    // replies take the error path.
                    if (body?.code == "0") {
                        val lst = body?.data?.shopOrderVo
                        reaPage.reqSuccess(opt, lst)
                        ldPage.postValue(PageBin(opt, lst))
                    } else {
                        reaPage.reqError(opt)
                        // A PageBin holding only opt and no list still tells observers which kind
                        // of request failed.
                        ldPage.postValue(PageBin<OrderBin>(opt))
                    }
                }

                override fun onError(response: Response<OrderBean>?) {
                    super.onError(response)
                    // The loading flag is cleared here and again in onFinish.
                    ldLoading.postValue(Pair(0, false))
                    reaPage.reqError(opt)
                    ldPage.postValue(PageBin<OrderBin>(opt))
                }

                override fun onStart(request: Request<OrderBean, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    ldLoading.postValue(Pair(0, true))
                }

                override fun onFinish() {
                    super.onFinish()
                    ldLoading.postValue(Pair(0, false))
                }
            })
    }
}
