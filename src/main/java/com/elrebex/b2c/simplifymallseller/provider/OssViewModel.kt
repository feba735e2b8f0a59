/*
 * Fetches storage bucket settings from the server and writes them into the shared AliOSSconfig.
 * req builds a JSON body with the fixed bucketType, posts it with OkGo, and on a reply whose code
 * is "0" overwrites the bucket name and endpoint with each non-empty value returned. Callers get
 * nothing back; other code sees the result only by reading AliOSSconfig later, so reads made
 * before the reply arrives get the earlier values.
 */
package com.elrebex.b2c.simplifymallseller.provider

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.common.ConstantValue.AliOSSconfig
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT

import org.json.JSONException
import org.json.JSONObject

/**
 * Sent as a string value in the request body, not as a number.
 */
const val bucketType = "3"
class OssViewModel : BaseViewModel() {
    fun req() {
        val httpParams = JSONObject()
        try {
            httpParams.put("bucketType", bucketType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The call is asynchronous, so req returns before any reply. tag(this) lets requests be
        // found or cancelled by this view model.
        OkGo.post<OssBean>(APIACCOUNT.bucketName)
            .tag(this) // 设置 Tag
            .retryCount(3) // 超时重试的次数
            .upJson(httpParams)
            .execute(object :
                JsonCallback<OssBean>(OssBean::class.java) {
                override fun onSuccess(response: Response<OssBean>?) {
                    // AliOSSconfig is left untouched by a null response or body, a code other than
                    // "0", or a missing data field. No error callback is overridden here.
                    response?.body()?.let { body ->
                        if (body.code == "0") {
                            // Empty strings are skipped, so a blank field never clears a
                            // configured value. The two fields update independently: data with
                            // bucketName "b" and endPoint "" changes only the bucket name.
                            body.data?.bucketName?.let {
                                if (it.isNotEmpty()) {
                                    AliOSSconfig.bucketName = it
                                }
                            }
                            body.data?.endPoint?.let {
                                if (it.isNotEmpty()) {
                                    AliOSSconfig.endpoint = it
                                }
                            }
                        }
                    }
                }
            })
    }
}
