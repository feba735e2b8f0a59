/*
 * Sends an update to the shop user's profile and reports the outcome through ldLoading and ldPage.
 * req puts only the fields the caller supplies into a JSON body, always adds the current
 * shopUserId from AccountManager, and posts it. The success and error callbacks both clear loading
 * and then publish the response body.
 */
package com.elrebex.b2c.simplifymallseller.ui

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT

import kotlin.Pair

import org.json.JSONException
import org.json.JSONObject

class UserInfoViewModel : BaseViewModel() {
    /**
     * Receives the response body after every request, whether it succeeded or failed. The body may
     * be null, so observers must handle null.
     */
    val ldPage = Ld<SuccessBean>()
    /**
     * Posted as Pair(0, false) when a request finishes. Nothing in this class posts true, so
     * setting the loading state is left to callers.
     */
    val ldLoading = Ld<Pair<Int, Boolean>>()

    //修改人信息。 选填 性别、头像、昵称或姓名
    fun req(gender:Int,headImageUrl:String?,nickName:String?,modifyType:Int?) {

        val httpParams = JSONObject()
        try {
            // Any gender below 3, including negatives, is sent. A value of 3 or more omits the
            // field, so no gender reaches the server.
            if (gender<3)
            httpParams.put("gender", gender)
             // modifyType decides which field nickName fills: 0 sends it as nickName and 1 as
             // realName. A null modifyType or any other value drops a non-null nickName entirely.
             if ( modifyType!=null&&modifyType==0){
               if (nickName!=null){
                   httpParams.put("nickName", nickName)
               }
            }else  if (modifyType!=null&&modifyType==1){
                 if (nickName!=null){
                     httpParams.put("realName", nickName)
                 }
            }
            // A null headImageUrl is omitted, but an empty string is still sent.
            if (headImageUrl!=null){
               httpParams.put("headImageUrl", headImageUrl)
            }
            httpParams.put("shopUserId", AccountManager.accountUserInfo_orgUserId)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The request runs asynchronously with up to three retries, and its results arrive only
        // through the callbacks below.
        OkGo.post<SuccessBean>(APIACCOUNT.updateShopUserInfoUrl)
            .tag(this) // 设置 Tag
            .retryCount(3) // 超时重试的次数
            .upJson(httpParams)
            .execute(object :
                JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onSuccess(response: Response<SuccessBean>?) {
                    // In both callbacks, loading is cleared before the page result is posted.
                    ldLoading.postValue(Pair(0, false))
                    ldPage.postValue(response?.body())
                }

                override fun onError(response: Response<SuccessBean>?) {
                    // super.onError runs first, so the base JsonCallback still does its error
                    // handling before the holders are updated.
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    ldPage.postValue(response?.body())
                }
            })
    }

}
