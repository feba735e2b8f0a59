/*
 * Asks the unbindWeChatWallet endpoint to remove a shop user's WeChat wallet binding and delivers
 * the SuccessBean reply. The caller runs req with the default or given ids. The reply goes to the
 * success callback or to ldPage, and ldLoading gets Pair(0, false) when the call completes.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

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

class UnbindWeChatViewModel :BaseViewModel(){

    val ldPage = Ld<SuccessBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     * No request-specific fields are needed: the body carries only shopId and shopUserId, both
     * defaulting to AccountManager values read on each call.
     */
    fun req(
            shopId: String = AccountManager.shopId,
            shopUserId: String = AccountManager.accountUserInfo_orgUserId,
            success: ((SuccessBean?) -> Unit)? = null) {
        OkGo.post<SuccessBean>(APIACCOUNT.unbindWeChatWallet).tag(this)
                .retryCount(3)
                .also {
                    it.upJson(JSONObject().apply {
                        try {
                            put("shopId", shopId)
                            put("shopUserId", shopUserId)
                        } catch (e: JSONException) {
                            // A JSONException here is only printed, and the request is still sent
                            // with whatever keys were added before it.
                            e.printStackTrace()
                        }
                    })
                }
                .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                    override fun onSuccess(response: Response<SuccessBean>?) {
                        ldLoading.postValue(Pair(0, false))
                        success?.let { it(response?.body()) }
                                ?: ldPage.postValue(response?.body())
                    }

                    override fun onError(response: Response<SuccessBean>?) {
                        // super.onError runs before the local updates, so JsonCallback's own error
                        // handling happens first.
                        super.onError(response)
                        ldLoading.postValue(Pair(0, false))
                        ldPage.postValue(response?.body())
                    }
                })
    }

}
