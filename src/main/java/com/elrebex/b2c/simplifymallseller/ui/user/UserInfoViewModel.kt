/*
 * Fetches one user's profile from the account service and passes it to a callback supplied by the
 * caller. userInfo checks the id, builds a JSON POST that is retried up to three times and tagged
 * with this view model, and parses the reply into UserInfoBean through JsonCallback. Once a
 * request is sent, it ends in one callback call: the data when the code succeeds, otherwise null
 * after a toast.
 */
package com.elrebex.b2c.simplifymallseller.ui.user

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.commonutils.toast.ToastUtils
import org.json.JSONException
import org.json.JSONObject

class UserInfoViewModel : BaseViewModel() {
    fun userInfo(userId: String?, callback: (UserInfoBin?) -> Unit) {
        // A null or empty id shows a toast and returns without calling callback at all.
        if (userId.isNullOrEmpty()) {
            ToastUtils.normal("用户信息有误")
            return
        }
        val request =
                OkGo.post<UserInfoBean>(APIACCOUNT.userInfo)
                        .tag(this)
                        .retryCount(3)
        val parameters = JSONObject()
        try {
            parameters.put("userId", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        request
                .upJson(parameters)
                .execute(object : JsonCallback<UserInfoBean>(UserInfoBean::class.java) {

                    override fun onSuccess(response: Response<UserInfoBean>?) {
                        val bean = response?.body()
                        // Any code that RespCode.isSuccess rejects shows the server message, or
                        // the fallback text, and passes null.
                        if (RespCode.isSuccess(bean?.code)) {
                            callback(bean?.data)
                        } else {
                            ToastUtils.normal(bean?.msg ?: "获取用户信息失败")
                            callback(null)
                        }

                    }

                    override fun onError(response: Response<UserInfoBean>?) {

                        val bean = response?.body()
                        ToastUtils.normal(bean?.msg ?: "获取用户信息失败")
                        callback(null)


                    }
                })

    }


}
