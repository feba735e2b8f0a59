/*
 * Loads the shop's fund info with a JSON POST of shopId and shopUserId. Without a success lambda,
 * the reply body goes to ldPage. With one, a successful body goes only to the lambda, while errors
 * still post to ldPage. Every reply also posts Pair(0, false) to ldLoading.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

/**
 * 账户详情（可提现金额）
 */
class FundViewModel : BaseViewModel() {
    val ldPage = Ld<FundBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     * The defaults are read from AccountManager at each call, so a changed shop or user is picked
     * up.
     */
    fun req(
        shopId: String = AccountManager.shopId,
        shopUserId: String = AccountManager.accountUserInfo_orgUserId,
        success: ((FundBean?) -> Unit)? = null
    ) {
        OkGo.post<FundBean>(APIACCOUNT.shopFndInfo)
            .tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {
                    put("shopId", shopId)
                    put("shopUserId", shopUserId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<FundBean>(FundBean::class.java) {
                override fun onSuccess(response: Response<FundBean>?) {
                    // postValue lets observers update on the main thread whatever thread this
                    // callback runs on.
                    ldLoading.postValue(Pair(0, false))
                    if (success != null) {
                        success(response?.body())
                    } else ldPage.postValue(response?.body())
                }

                override fun onError(response: Response<FundBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    // The error body may be null, so observers of ldPage must handle a null
                    // FundBean.
                    ldPage.postValue(response?.body())
                }
            })
    }
}
