/*
 * Loads the list of income records for one day. req posts the date, tradeType, shop id and user id
 * as JSON. Each callback clears the loading flag on ldLoading, updates reaPage and posts a PageBin
 * on ldPage for observers. The same opt travels through every step, so the paging state and the
 * posted page match the request.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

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

class DailyIncomeListViewModel : BaseViewModel() {
    val reaPage = ReqPageBin<DailyIncomeRecordBin>()
    val ldPage = Ld<PageBin<DailyIncomeRecordBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()
    /**
     *  @param date 时间
     */
    fun req(
        opt: Int = 1,
        tradeType: String? = null,
        date: String? = null,
        shopId: String = AccountManager.shopId,
        userId: String = AccountManager.accountUserInfo_orgUserId
    ) {
        // The shopId and userId defaults are read from AccountManager on every call, because
        // Kotlin evaluates default arguments per call.
        reaPage.checkOpt(opt)

        OkGo.post<DailyIncomeRecordBean>(APIACCOUNT.shopIncomeRecordList)
            .tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {

                    // On Android, putting a null value removes the key, so a null date or
                    // tradeType is left out of the body instead of being sent as null.
                    put("date", date)
                    put("tradeType", tradeType)
                    put("shopId", shopId)
                    put("userId", userId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<DailyIncomeRecordBean>(DailyIncomeRecordBean::class.java) {
                override fun onSuccess(response: Response<DailyIncomeRecordBean>?) {
                    ldLoading.postValue(Pair(0, false))
                    // This is null when the body, its data or its record list is missing, and that
                    // null is passed on unchanged.
                    val list = response?.body()?.getData()?.getRecordList()
                    reaPage.reqSuccess(opt, list)
                    ldPage.postValue(PageBin(opt, list))
                }

                override fun onError(response: Response<DailyIncomeRecordBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    reaPage.reqError(opt)
                    ldPage.postValue(PageBin(opt))
                }
            })
    }
}
