/*
 * Fetches one shop's income summary for a date and delivers the parsed DiaryIncomeBean either to a
 * caller-given callback or on ldPage, clearing the loading flag on ldLoading before delivery. The
 * request goes out as JSON with the date, the shop and user ids, and a fixed type.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject

class DiaryIncomeInfoViewModel : BaseViewModel() {
    val ldPage = Ld<DiaryIncomeBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()
    /**
     * Defaults are evaluated on each call: date becomes the current day formatted as yyyy-MM-dd,
     * and the ids are read from AccountManager.
     */
    fun req(
        date: String = DateTime().toString("yyyy-MM-dd"),
        shopId: String = AccountManager.shopId,
        shopUserId: String? = AccountManager.accountUserInfo_orgUserId,
        success: ((DiaryIncomeBean?) -> Unit)? = null
    ) {

        OkGo.post<DiaryIncomeBean>(APIACCOUNT.shopDiaryIncomeInfo)
            .tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {
                    put("date", date)
                    put("shopId", shopId)
                    put("shopUserId", shopUserId)
                    put("type", "0")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<DiaryIncomeBean>(DiaryIncomeBean::class.java) {
                override fun onSuccess(response: Response<DiaryIncomeBean>?) {
                    ldLoading.postValue(Pair(0, false))
                    // When a callback is given, a successful result goes only to that callback and
                    // ldPage is not posted.
                    if (success != null) {
                        success(response?.body())
                    } else ldPage.postValue(response?.body())

                }

                override fun onError(response: Response<DiaryIncomeBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    // Errors post to ldPage even when a callback was given, and the body may be
                    // null.
                    ldPage.postValue(response?.body())
                }
            })
    }
}
