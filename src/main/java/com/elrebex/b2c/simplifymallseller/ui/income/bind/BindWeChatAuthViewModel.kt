/*
 * Sends a WeChat authorization code with the shop and shop-user ids to the bindWeChatAuth endpoint
 * and delivers the parsed WXInfoBean. A screen calls req and then either passes a success callback
 * or watches ldPage. ldLoading receives Pair(0, false) once the request ends, whether it succeeds
 * or fails.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class BindWeChatAuthViewModel : BaseViewModel() {

    /**
     * Always receives the body on error, but on success only when req was called without a
     * callback; the body may be null.
     */
    val ldPage = Ld<WXInfoBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     * Kotlin evaluates the default shop ids on each call, so they reflect the current
     * AccountManager values rather than those at construction.
     */
    fun req(code:String?,
            shopId: String = AccountManager.shopId,
            shopUserId: String = AccountManager.accountUserInfo_orgUserId,
            success: ((WXInfoBean?) -> Unit)? = null) {
        // Tagging with this view model lets pending calls be cancelled by tag, and retryCount(3)
        // allows up to three resends.
        OkGo.post<WXInfoBean>(APIACCOUNT.bindWeChatAuth).tag(this)
                .retryCount(3)
                .also {
                    it.upJson(JSONObject().apply {
                        try {
                            // If code is null, JSONObject.put removes the key, so the body then
                            // holds only the two ids.
                            put("code", code)
                            put("shopId", shopId)
                            put("shopUserId", shopUserId)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })
                }
                .execute(object : JsonCallback<WXInfoBean>(WXInfoBean::class.java) {
                    override fun onSuccess(response: Response<WXInfoBean>?) {
                        ldLoading.postValue(Pair(0, false))
                        success?.let { it(response?.body()) }
                                ?: ldPage.postValue(response?.body())
                    }

                    override fun onError(response: Response<WXInfoBean>?) {
                        super.onError(response)
                        ldLoading.postValue(Pair(0, false))
                        ldPage.postValue(response?.body())
                    }
                })
    }

}
