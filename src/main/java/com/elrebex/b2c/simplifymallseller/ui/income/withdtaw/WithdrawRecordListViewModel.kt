/*
 * Loads a shop's withdrawal records page by page. req sets up the paging state in reaPage and
 * sends shopId, page number and page size as JSON. On reply it updates reaPage and posts a PageBin
 * carrying the same opt to ldPage. On any reply or error, ldLoading receives 0 to false.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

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

class WithdrawRecordListViewModel : BaseViewModel() {

    val reaPage = ReqPageBin<WithdrawRecordBin>()
    val ldPage = Ld<PageBin<WithdrawRecordBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(
        opt: Int = 1,
        date: String? = null,
        tradeType: String? = "99",
        shopId: String? = AccountManager.shopId,
        userId: String? = AccountManager.accountUserInfo_orgUserId
        ) {
        // Must run before the JSON is built, because pageNum and pageCount are read from reaPage
        // after checkOpt handles opt.
        reaPage.checkOpt(opt)
        val req = OkGo.post<WithdrawRecordBean>(APIACCOUNT.queryShopWithdrawListByParams)
            .tag(this)
            .retryCount(3)

        val requestParams = JSONObject().apply {
            try {
                put("shopId", shopId)
                put("pageNum", reaPage.page)
                put("pageCount", reaPage.pageCount)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        req.upJson(requestParams).execute(object :
            JsonCallback<WithdrawRecordBean>(WithdrawRecordBean::class.java) {

            override fun onSuccess(response: Response<WithdrawRecordBean>?) {
                ldLoading.postValue(0 to false)
                // Null if the body, its data or its list is missing, and that null is passed on to
                // both reaPage and PageBin.
                val tempData = response?.body()?.data?.list
                reaPage.reqSuccess(opt, tempData)
                ldPage.postValue(PageBin(opt, tempData))
            }

            override fun onError(response: Response<WithdrawRecordBean>?) {
                super.onError(response)
                ldLoading.postValue(0 to false)
                reaPage.reqError(opt)
                // A failure still posts a PageBin for this opt, with no list, so observers of
                // ldPage see every request end.
                ldPage.postValue(PageBin(opt))
            }
        })
    }


    /**
     * 提现记录假数据
     */
    private fun fakeData(): ArrayList<WithdrawRecordBin> {
        val data = ArrayList<WithdrawRecordBin>()
        // 0..10 is inclusive, so each loop adds 11 records, 22 in all.
        for (i in 0..10) {
            data.add(
                WithdrawRecordBin(
                    "2", null, null,
                    "1234", "2020-12-20", "22:22"
                )
            )
        }
        for (i in 0..10) {
            data.add(
                WithdrawRecordBin(
                    "3", null, null,
                    "1234", "2020-12-20", "22:22"
                )
            )
        }
        return data
    }
}
