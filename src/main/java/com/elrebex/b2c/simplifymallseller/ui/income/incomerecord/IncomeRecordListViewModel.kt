/*
 * Fetches a shop's receipt records one page at a time and publishes the outcome through two Ld
 * holders. req lets reaPage prepare paging for opt, posts a JSON body read from reaPage, and on
 * success or error updates reaPage and posts a PageBin to ldPage. Both paths also post Pair(0,
 * false) to ldLoading.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.b2c.simplifymallseller.base.ReqPageBin
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import kotlin.Pair
import org.json.JSONException
import org.json.JSONObject

class IncomeRecordListViewModel : BaseViewModel() {
    val reaPage = ReqPageBin<IncomeRecordBin>()

    val ldPage = Ld<PageBin<IncomeRecordBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    // Loads one page of the shop's receipt records; only shopId and paging are sent.
    fun req(
        opt: Int = 1,
        date: String? = null,
        tradeType: String = "99",
        shopId: String = AccountManager.shopId,
        userId: String = AccountManager.accountUserInfo_orgUserId
    ) {
        // Runs before the JSON body is built, so whatever paging state it sets for opt is what
        // page and pageCount read below.
        reaPage.checkOpt(opt)
        OkGo
            .post<IncomeRecordBean>(APIACCOUNT.queryShopReceiptList)
            .tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {
                    put("shopId", shopId)
                    put("pageNum", reaPage.page)
                    put("pageCount", reaPage.pageCount)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<IncomeRecordBean>(IncomeRecordBean::class.java) {
                override fun onSuccess(response: Response<IncomeRecordBean>?) {
                    ldLoading.postValue(Pair(0, false))
                    // Safe calls give null when the body, data or list is missing, and that null
                    // still goes to reqSuccess and PageBin.
                    var list = response?.body()?.data?.list
                    // Each record gets initDate before it is published, so observers receive
                    // records already prepared.
                    if (list?.isNotEmpty() == true) {
                        list.forEach {
                            it.initDate()
                        }
                    }
                    reaPage.reqSuccess(opt, list)
                    ldPage.postValue(PageBin(opt, list))
                }

                override fun onError(response: Response<IncomeRecordBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    reaPage.reqError(opt)
                    // With no list, PageBin carries only opt, so observers can tell a failed load
                    // from a loaded page.
                    ldPage.postValue(PageBin(opt))
                }
            })
    }

    /**
     * Builds 22 records with no fields set, because each loop covers 0..10 inclusive (11 records
     * each).
     */
    private fun fakeData(): ArrayList<IncomeRecordBin> {
        val list = ArrayList<IncomeRecordBin>()

        for (i in 0..10) {
            IncomeRecordBin().apply {
            }.also {
                list.add(it)
            }
        }
        for (i in 0..10) {
            IncomeRecordBin().apply {
            }.also {
                list.add(it)
            }
        }

        return list
    }


}
