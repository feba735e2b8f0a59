/*
 * Requests one shop order's details and reports the outcome through ld and ldLoading.
 * reqOrderDetail builds a JSON body from shopId and shopOrderId and posts it with up to three
 * retries. On success or failure it posts false to ldLoading first and then posts the response
 * body to ld.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class OrderDetailViewModel : BaseViewModel() {
    val ld: Ld<OrderDetailBean> = Ld() //返回的内容数据
    /**
     * In this class the Int is always 0 and the Boolean is always false on both outcomes.
     */
    val ldLoading: Ld<Pair<Int, Boolean>> = Ld() //正在获取东西

    fun reqOrderDetail(shopId: String, shopOrderId: String) {
        val parameters = JSONObject()
        try {
            parameters.put("shopId", shopId)
            parameters.put("shopOrderId", shopOrderId)

        } catch (e: JSONException) {
            // If put fails, the error is only printed and the request is still sent with whatever
            // fields were set.
            e.printStackTrace()
        }
        val json = parameters
        // The request is tagged with this view model.
        OkGo.post<OrderDetailBean>(APIACCOUNT.orderDetail)
                .tag(this)
                .retryCount(3)
                .upJson(json)
                .execute(object : JsonCallback<OrderDetailBean>(OrderDetailBean::class.java) {
                    override fun onSuccess(response: Response<OrderDetailBean>?) {
                        ldLoading.postValue(Pair(0, false))
                        ld.postValue(response?.body())
                    }

                    // On failure the body is usually null, so observers of ld must treat null as
                    // no data.
                    override fun onError(response: Response<OrderDetailBean>?) {
                        super.onError(response)
                        ldLoading.postValue(Pair(0, false))
                        ld.postValue(response?.body())
                    }
                })
    }
}
