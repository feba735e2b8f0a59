/*
 * Fetches one page of a shop's fund detail records by posting a JSON body to
 * APIACCOUNT.shopFndInfoDetail, then publishes the outcome through the Ld holders. req passes opt
 * to reaPage and builds the body from its own arguments and reaPage's paging fields. On success or
 * error it posts Pair(0, false) to ldLoading, updates reaPage and posts a PageBin for that opt to
 * ldPage.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.funddetail

import com.chad.library.adapter.base.entity.node.BaseNode
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.b2c.simplifymallseller.base.ReqPageBin
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class FundDetailListViewModel: BaseViewModel() {
    /**
     * Paging state shared by every req call; its page and pageCount go into each request body.
     */
    val reaPage = ReqPageBin<BaseNode>()
    val ldPage = Ld<PageBin<BaseNode>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()
    fun req(
        opt: Int = 1,
        date: String? = null,
        tradeType: String? = "99",
        shopId: String? = AccountManager.shopId,
        userId: String? = AccountManager.accountUserInfo_orgUserId
    ) {
        // Runs before the body is built, so pageNum and pageCount reflect whatever checkOpt does
        // with opt.
        reaPage.checkOpt(opt)
        // The request is tagged with this view model and retried up to three times before onError
        // runs.
        OkGo.post<FundDetailBean>(APIACCOUNT.shopFndInfoDetail)
            .tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {
                    put("date", date)
                    put("shopId", shopId)
                    put("tradeType", tradeType)
                    put("userId", userId)
                    put("pageNum", reaPage.page)
                    put("pageCount", reaPage.pageCount)
                } catch (e: JSONException) {
                    // A failed put is only printed, and the body is sent with the fields added
                    // before it.
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<FundDetailBean>(FundDetailBean::class.java) {
                override fun onSuccess(response: Response<FundDetailBean>?) {
                    ldLoading.postValue(Pair(0, false))
                    // A null response, body or data yields a null list, which is still passed to
                    // reaPage and ldPage.
                    val list = response?.body()?.data?.detailsList
                    reaPage.reqSuccess(opt, list)
                    ldPage.postValue(PageBin(opt, list))
                }

                override fun onError(response: Response<FundDetailBean>?) {
                    super.onError(response)
                    // Both callbacks post Pair(0, false), so observers see loading end on either
                    // outcome.
                    ldLoading.postValue(Pair(0, false))
                    reaPage.reqError(opt)
                    ldPage.postValue(PageBin(opt))
                }

            })
    }
}
