/*
 * Posts a fixed JSON body with bucketType 3 to the bucketName endpoint and reports the outcome
 * through two LiveData streams. ld receives the parsed SuccessBean on success, and on failure it
 * receives whatever body the error response carries, which may be null. ldLoading receives pairs
 * whose second value is true when the request starts and false when it fails or finishes.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

class ReportImViewModel : ViewModel() {
    val ld = MutableLiveData<SuccessBean>()
    /**
     * The first value of each pair is always 0 here, and only the Boolean changes.
     */
    val ldLoading = MutableLiveData<Pair<Int, Boolean>>()

    fun req(dictionaryCode: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("bucketType", "3")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val t = object : TypeToken<SuccessBean>() {}.type
        // Tagged with this view model instance and retried up to three times.
        val p = OkGo.post<SuccessBean>(APIACCOUNT.bucketName)
                .tag(this@ReportImViewModel)
                .retryCount(3)

        p.upJson(jsonObject)
                .execute(object : JsonCallback<SuccessBean>(t) {
                    override fun onSuccess(response: Response<SuccessBean>?) {
                        ld.postValue(response?.body())
                    }

                    override fun onError(response: Response<SuccessBean>?) {
                        super.onError(response)
                        // onFinish also posts false, so a failed request can deliver false to
                        // observers twice.
                        ldLoading.postValue(Pair(0, false))
                        ld.postValue(response?.body())
                    }

                    override fun onStart(request: Request<SuccessBean, out Request<Any, Request<*, *>>>?) {
                        super.onStart(request)
                        ldLoading.postValue(Pair(0, true))
                    }

                    override fun onFinish() {
                        super.onFinish()
                        ldLoading.postValue(Pair(0, false))
                    }
                })

    }
}
