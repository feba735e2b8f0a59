/*
 * Sends a JSON body holding the journal account id and a type to the receiving-info endpoint
 * through OkGo, retrying up to three times. The request is tagged with this view model. Success
 * and error both post (0, false) to ldLoading and the parsed body to ldPage. On the error path
 * that body may be null, so observers must expect a null page.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class IncomeOrRefundDetailViewModel : BaseViewModel() {
    val ldPage = Ld<IncomeOrRefundDetailBean?>()
    val ldLoading = Ld<Pair<Int, Boolean>>()
    fun req(shopJournalAccountId: String?, type: String) {
        OkGo.post<IncomeOrRefundDetailBean?>(APIACCOUNT.queryShopOrderReceivingInfo).tag(
            this@IncomeOrRefundDetailViewModel
        ).retryCount(
            3
        ).upJson(JSONObject().apply {
            // If put throws, the exception is only printed and the request is still sent with
            // whatever fields were added.
            try {
                put("shopJournalAccountId", shopJournalAccountId)
                put("type", type)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }).execute(object : JsonCallback<IncomeOrRefundDetailBean>(
            IncomeOrRefundDetailBean::class.java
        ) {
            override fun onSuccess(response: Response<IncomeOrRefundDetailBean?>?) {
                // postValue is used because it may be called from any thread.
                ldLoading.postValue(0 to false)
                ldPage.postValue(response?.body())
            }

            override fun onError(response: Response<IncomeOrRefundDetailBean?>?) {
                super.onError(response)
                ldLoading.postValue(0 to false)
                // The error path publishes the body as well, so observers cannot tell failure
                // apart from a response without data.
                ldPage.postValue(response?.body())
            }
        })
    }
}
