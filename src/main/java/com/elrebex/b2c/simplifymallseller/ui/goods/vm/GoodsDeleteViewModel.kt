/*
 * Deletes one goods item by id for the current shop user and reports the result either to a
 * callback supplied by the caller or to ld. Before sending, ldLoading gets Pair(0, true). Each
 * outcome then posts Pair(0, false) before it delivers the body.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods.vm

import com.google.gson.reflect.TypeToken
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
import java.lang.reflect.Type

class GoodsDeleteViewModel : BaseViewModel() {
    val ld = Ld<SuccessBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()
    fun req(
        shopGoodsId: String,
        success: ((SuccessBean?) -> Unit)?  = null ,
    ) {
        val parameters = JSONObject()
        try {
            parameters.put("shopGoodsId", shopGoodsId)
            parameters.put("shopUserId", AccountManager.accountUserInfo_orgUserId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The TypeToken captures SuccessBean as a reflective Type that JsonCallback parses the
        // reply into.
        val type1: Type = object : TypeToken<SuccessBean>() {}.type
        ldLoading.postValue(Pair(0, true))
        OkGo.post<SuccessBean>(APIACCOUNT.goodsDelete)
            .tag(this)
            .retryCount(3)
            .upJson(parameters)
            .execute(object : JsonCallback<SuccessBean>(type1) {
                override fun onSuccess(response: Response<SuccessBean>?) {
                    ldLoading.postValue(Pair(0, false))
                    // When success is given, only it gets the body and ld is not posted. Without
                    // it, the body goes to ld.
                    success?.let {
                        success.invoke(response?.body())
                    } ?: ld.postValue(response?.body())
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    // Errors always go to ld, even when a success callback was passed. A caller
                    // that relies only on the callback hears of a failure only if it also observes
                    // ld.
                    ld.postValue(response?.body())
                }
            })
    }
}
