/*
 * Fetches the details of one goods item by id and delivers the parsed BaseBean<GoodsBin> to a
 * callback supplied by the caller on success, or to ld otherwise. No loading-start value is posted
 * here. ldLoading only receives Pair(0, false) when the call finishes.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods.vm

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.BaseBean
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsBin
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class GoodsDetailViewModel : BaseViewModel() {
    val ld = Ld<BaseBean<GoodsBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()
    fun req(
        shopGoodsId: String,
        success: ((BaseBean<GoodsBin>?) -> Unit)?  = null ,
    ) {
        // The TypeToken keeps the generic argument GoodsBin, which a plain class literal cannot
        // express, so JsonCallback can parse the nested type.
        val type1: Type = object : TypeToken<BaseBean<GoodsBin>>() {}.type
        OkGo.post<BaseBean<GoodsBin>>(APIACCOUNT.goodsDetail)
            .tag(this)
            .retryCount(3)
            .apply {
                // The body is built inside apply on the request builder itself. apply returns that
                // same builder, so execute runs on the request that carries this JSON.
                val parameters = JSONObject()
                try {
                    parameters.put("shopGoodsId", shopGoodsId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                this.upJson(parameters)
            }
            .execute(object : JsonCallback<BaseBean<GoodsBin>>(type1) {
                override fun onSuccess(response: Response<BaseBean<GoodsBin>>?) {
                    ldLoading.postValue(Pair(0, false))
                    // Success goes to the callback when one is given, and to ld otherwise. Errors
                    // always post to ld, and their body may be null.
                    success?.let {
                        success.invoke(response?.body())
                    } ?: ld.postValue(response?.body())
                }

                override fun onError(response: Response<BaseBean<GoodsBin>>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    ld.postValue(response?.body())
                }
            })
    }
}
