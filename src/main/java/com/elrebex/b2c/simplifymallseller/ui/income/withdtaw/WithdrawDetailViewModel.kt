/*
 * Fetches the details of one withdrawal record and delivers them either to a caller-supplied
 * callback or to ldPage. req builds a JSON body and posts it with up to three retries. When the
 * request finishes, success or error, it clears the loading flag before passing on the parsed
 * body.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class WithdrawDetailViewModel : BaseViewModel() {

    val ldPage = Ld<WithdrawDetailBean?>()
    /**
     * req only ever posts 0 to false, on both success and error, so observers can end a loading
     * state either way.
     */
    val ldLoading = Ld<Pair<Int, Boolean>>()


    /**
     * The name and shopUserId defaults are read from AccountManager each time req is called
     * without them.
     */
    fun req(id: String,
            name: String = AccountManager.shopId,
            shopUserId: String = AccountManager.accountUserInfo_orgUserId,
            success: ((WithdrawDetailBean?) -> Unit)? = null
    ) {
        OkGo.post<WithdrawDetailBean>(APIACCOUNT.queryShopWithdrawInfoById)
                .tag(this)
                .retryCount(3)
                .apply {
                    val json = JSONObject()
                    // If a put fails, the error is only logged, and the body is still sent with
                    // the fields already set.
                    try {
                        json.put("id", id)
                        json.put("userId", shopUserId)
                        json.put("name", name)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    upJson(json)
                }
                .execute(object : JsonCallback<WithdrawDetailBean>(WithdrawDetailBean::class.java) {
                    override fun onSuccess(response: Response<WithdrawDetailBean>?) {
                        ldLoading.postValue(0 to false)
                        // When a callback is given, the result goes only to it and ldPage is left
                        // unchanged.
                        if (success != null) {
                            success(response?.body())
                        } else {
                            ldPage.postValue(response?.body())

                        }
                    }

                    override fun onError(response: Response<WithdrawDetailBean>?) {
                        super.onError(response)
                        ldLoading.postValue(0 to false)
                        // On error ldPage still gets the body, which may be null, even if a
                        // success callback was passed.
                        ldPage.postValue(response?.body())

                    }
                })
    }
}
