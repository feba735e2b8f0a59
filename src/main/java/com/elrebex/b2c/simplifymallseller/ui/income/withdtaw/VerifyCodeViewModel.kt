/*
 * Requests a withdrawal verification code by posting the shop id as a JSON body, with up to three
 * retries. Every finished request clears the loading state through ldLoading. On success, the body
 * goes to the optional callback if one is given, otherwise to ldPage. On error, ldPage receives
 * whatever body the response holds, which may be null.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class VerifyCodeViewModel : BaseViewModel() {
    val ldPage = Ld<SuccessBean>()

    /**
     * In this class it is only ever posted as 0 to false, once per finished request.
     */
    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(
        shopId: String = AccountManager.shopId,
        success: ((SuccessBean?) -> Unit)? = null
    ) {
        OkGo.post<SuccessBean>(APIACCOUNT.sendWithdrawToWalletCheckCode)
            .tag(this)
            .retryCount(3)
            .also {
                val data = JSONObject()
                try {
                    data.put("shopId", shopId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The request body is a JSON object with the single key shopId.
                it.upJson(data)
            }
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onSuccess(response: Response<SuccessBean>?) {
                    ldLoading.postValue(0 to false)
                    // Hand the result to the caller if given, otherwise publish it
                    success?.invoke(response?.body()) ?: run {
                        ldPage.postValue(response?.body())
                    }
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                    ldLoading.postValue(0 to false)
                    // Errors also land on ldPage, possibly as null, so observers must treat a null
                    // value as a failure.
                    ldPage.postValue(response?.body())
                }
            })
    }
}
