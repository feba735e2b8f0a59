/*
 * Sends a request to change a goods item's status and reports the outcome through two observable
 * holders instead of a return value. req builds a JSON body, posts it to goodsUpAndDown with up to
 * three retries, and on success or error clears the loading flag and posts the requested status,
 * the response body (which may be null) and the caller's tag to ld. Callers tell requests apart by
 * the echoed status and tag, and tell outcomes apart by the body.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods.vm

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class GoodsOptViewModel : BaseViewModel() {

    /**
     * 请求禁售 请求审核 请求上架
     */
    fun req( status: String, shopGoodsId: String,shopUserId: String = AccountManager.accountUserInfo_orgUserId, reason: String? = null,tag:Any? = null) {
        // A JSONException from put is only printed, and the request is still sent with whatever
        // keys were added; reason is left out of the body entirely when null.
        val parameters = JSONObject().apply {
            try {
                put("status", status)
                put("shopGoodsId",shopGoodsId)
                put("shopUserId",shopUserId)
                reason?.let { put("reason",reason) }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        OkGo.post<SuccessBean>(APIACCOUNT.goodsUpAndDown)
            .tag(this)
            .retryCount(3)
            .upJson(parameters)
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onSuccess(response: Response<SuccessBean>?) {
                    ldLoading.postValue(Pair(0,false))
                    ld.postValue(Triple(status,response?.body(),tag))
                }

                // The same Triple is posted as on success, so observers must check the body to
                // tell a failure from a success.
                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0,false))
                    ld.postValue(Triple(status,response?.body(),tag))
                }
            })


    }

     val ld = Ld<Triple<String,SuccessBean?,Any?>>()
     /**
      * This class only ever posts Pair(0,false) here.
      */
     val ldLoading = Ld<Pair<Int,Boolean>>()

}
