/*
 * Submits a withdrawal to the shop's wallet as a JSON POST of shop, user, check code, note and
 * amount. The server's SuccessBean goes either to a callback the caller passes in or to ldPage.
 * ldLoading gets 0 to false on every reply.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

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

class WithdrawViewModel : BaseViewModel() {

    val ldPage = Ld<SuccessBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(
        explain: String,
        checkCode: String,
        withdrawAmount: Long,
        shopId: String = AccountManager.shopId,
        shopUserId: String = AccountManager.accountUserInfo_orgUserId,
        success: ((SuccessBean?) -> Unit)? = null
    ) {

        val req = OkGo.post<SuccessBean>(APIACCOUNT.shopWithdrawToWallet)
            .tag(this)
            .retryCount(3)

        val requestParams = JSONObject().apply {
            try {
                put("shopId", shopId)
                put("shopUserId", shopUserId)
                put("checkCode", checkCode)
                put("explain", explain)//备注
                put("withdrawAmount", withdrawAmount)//提现金额
            } catch (e: JSONException) {
                // The stack trace is printed and the request is still sent with the keys put so
                // far.
                e.printStackTrace()
            }
        }
        req.upJson(requestParams).execute(object :
            JsonCallback<SuccessBean>(SuccessBean::class.java) {

            override fun onSuccess(response: Response<SuccessBean>?) {
                ldLoading.postValue(0 to false)
                // When a success callback is given, the body goes only to it and ldPage is left
                // untouched; otherwise ldPage receives it.
                if (success != null) {
                    success(response?.body())
                } else {
                    ldPage.postValue(response?.body())
                }
            }

            override fun onError(response: Response<SuccessBean>?) {
                super.onError(response)
                ldLoading.postValue(0 to false)
                // Errors never reach the success callback; they always post to ldPage, and the
                // body may be null here.
                ldPage.postValue(response?.body())
            }
        })


    }

}
