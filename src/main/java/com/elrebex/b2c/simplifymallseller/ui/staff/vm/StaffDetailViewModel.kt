/*
 * Loads one staff member's details by id and exposes the parsed record through live data, along
 * with a loading flag. Calling req posts loading on, sends the id as JSON, and on either callback
 * posts loading off followed by the data field of the response envelope. Success and error share
 * the same posting, so the difference shows only as a null record.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff.vm

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.BaseBean
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffBin
import org.json.JSONException
import org.json.JSONObject

class StaffDetailViewModel : BaseViewModel() {

    /**
     * Null when the body or its data is missing, for example when the request failed before any
     * body was parsed.
     */
    val ldPage = Ld<StaffBin?>()

    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(
        staffId: String
    ) {
        val json = JSONObject()
        try {
            // The server expects the staff id under the key "id" here, not "shopStaffId" as in the
            // delete and support requests.
            json.put("id", staffId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ldLoading.postValue(Pair(0, true))

        OkGo.post<BaseBean<StaffBin>>(APIACCOUNT.staffDetail)
            .tag(this)
            .retryCount(3)
            .upJson(json)
            .execute(object : JsonCallback<BaseBean<StaffBin>>(object : TypeToken<BaseBean<StaffBin>>() {}.type) {
                override fun onSuccess(response: Response<BaseBean<StaffBin>>?) {
                    ldLoading.postValue(Pair(1, false))
                    ldPage.postValue(response?.body()?.data)
                }

                // Calls super first so JsonCallback's own error handling runs before the state is
                // posted.
                override fun onError(response: Response<BaseBean<StaffBin>>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(1, false))
                    ldPage.postValue(response?.body()?.data)
                }

            })
    }
}
