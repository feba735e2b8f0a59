/*
 * Asks the bindWeChatStatus endpoint for the binding state of a shop user and delivers the parsed
 * BindWXStatusBean. Callers invoke req and read the result through either the optional success
 * callback or ldPage. Both completion paths post Pair(0, false) to ldLoading.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class BindWeChatStatusViewModel : BaseViewModel(){


    val ldPage = Ld<BindWXStatusBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(
        shopId: String = AccountManager.shopId,
        shopUserId: String = AccountManager.accountUserInfo_orgUserId,
        success: ((BindWXStatusBean?) -> Unit)? = null) {
        // The parse target is passed as a reflective Type from an anonymous TypeToken subclass;
        // for this non-generic bean it names the same class as BindWXStatusBean::class.java.
        val type: Type = object : TypeToken<BindWXStatusBean>() {}.type
        OkGo.post<BindWXStatusBean>(APIACCOUNT.bindWeChatStatus).tag(this)
                .retryCount(3)
                .also {
                    it.upJson(JSONObject().apply {
                        try {
                            put("shopId", shopId)
                            put("shopUserId", shopUserId)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })
                }.execute(object : JsonCallback<BindWXStatusBean>(type){
                    override fun onSuccess(response: Response<BindWXStatusBean>?) {
                        ldLoading.postValue(Pair(0, false))
                        // Calling success returns Unit, which is non-null, so the elvis branch
                        // runs only when no callback was given.
                        success?.let { it(response?.body()) }
                                ?: ldPage.postValue(response?.body())
                    }

                    override fun onError(response: Response<BindWXStatusBean>?) {
                        super.onError(response)
                        ldLoading.postValue(Pair(0, false))
                        // The error path ignores success and posts the possibly null body to
                        // ldPage, so observers must handle failures even when a callback is used.
                        ldPage.postValue(response?.body())
                    }

                })
    }
}
