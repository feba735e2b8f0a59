/*
 * View model that loads and saves a shop's pickup time settings over HTTP. Each method builds a
 * JSON body, posts it with OkGo tagged with this view model, and publishes the parsed body to its
 * own Ld field. The UI therefore observes ldPickTimeRange and ldChangePickTime instead of getting
 * return values. Shop and user ids default to values read from AccountManager.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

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

class ShopPickSettingViewModel : BaseViewModel() {
    val ldPickTimeRange = Ld<PickTimeRangeBean>()
    /**
     * The default arguments are evaluated on each call, so they reflect the account values at that
     * moment.
     */
    fun reqPickTime(shopId: String = AccountManager.shopId,
                    shopUserId: String = AccountManager.accountUserInfo_orgUserId) {
        val req = OkGo
                .post<PickTimeRangeBean>(APIACCOUNT.pickTimeRange)
                .tag(this)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("shopId", shopId)
            jsonObject.put("shopUserId", shopUserId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        req.upJson(jsonObject)
        req.execute(object : JsonCallback<PickTimeRangeBean>(PickTimeRangeBean::class.java) {
            override fun onSuccess(response: Response<PickTimeRangeBean>?) {
                // Success and error both post to the same Ld, so observers must treat a null or
                // failed bean as a failure.
                ldPickTimeRange.postValue(response?.body())
            }

            override fun onError(response: Response<PickTimeRangeBean>?) {
                super.onError(response)
                // On error, the body that is posted may be null; it is posted after the base
                // JsonCallback handling has run.
                ldPickTimeRange.postValue(response?.body())
            }
        })
    }

    val ldChangePickTime = Ld<SuccessBean>()
    fun savePickTime(shopPickAddressId: String,
                     phoneNum: String?,
                     takesStartTime: String?,
                     takesEndTime: String?,
                     prepareTime: String?,
                     appointmentType: String?,
                     updateUserId: String = AccountManager.accountUserInfo_orgUserId,
                     shopId: String = AccountManager.shopId
    ) {
        val req = OkGo
                .post<SuccessBean>(APIACCOUNT.changePickTimeRange)
                .tag(this)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("shopId", shopId)
            jsonObject.put("updateUserId", updateUserId)
            jsonObject.put("shopPickAddressId", shopPickAddressId)
            // Null optional arguments are left out of the body instead of being sent as JSON null,
            // so the server receives only the fields the caller supplied.
            phoneNum?.let {
                jsonObject.put("phoneNum", it)
            }
            takesStartTime?.let {
                jsonObject.put("takesStartTime", it)
            }
            takesEndTime?.let {
                jsonObject.put("takesEndTime", it)
            }
            prepareTime?.let {
                jsonObject.put("prepareTime", it)
            }
            appointmentType?.let {
                jsonObject.put("appointmentType", it)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        req.upJson(jsonObject)
        req.execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
            override fun onSuccess(response: Response<SuccessBean>?) {
                ldChangePickTime.postValue(response?.body())
            }

            override fun onError(response: Response<SuccessBean>?) {
                super.onError(response)
                // Errors reach ldChangePickTime too, with whatever body the error response
                // carries, possibly null.
                ldChangePickTime.postValue(response?.body())
            }
        })
    }

}
