/*
 * Loads one trade's details by posting a JSON body with shopJournalAccountId to the
 * queryTradeDetails endpoint. The result comes back through ldPage, and the callback posts the
 * loading state to ldLoading.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.deal

import com.lzy.okgo.OkGo
import com.lzy.okgo.request.PostRequest
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class DealDetailViewModel : BaseViewModel() {


    val ldPage = Ld<DealDetailBean>()

    val ldLoading = Ld<Pair<Int, Boolean>>()


    fun req(shopJournalAccountId: String?) {
        // The request is tagged with this view model instance and retries up to three times.
        val request: PostRequest<DealDetailBean> =
        OkGo.post<DealDetailBean>(APIACCOUNT.queryTradeDetails)
            .tag(this)
            .retryCount(3)
        val jb = JSONObject()
        try {
            // With org.json, putting a null value removes the key, so a null id sends an empty
            // JSON object.
            jb.put("shopJournalAccountId",shopJournalAccountId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        request.upJson(jb)
            .execute(DealDetailReqCallback(this, DealDetailBean::class.java))
    }

}
