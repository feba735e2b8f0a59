/*
 * Handles the reply to a head-image update started from SetMeActivity. A loading dialog shows from
 * onStart until onFinish. On a body code of "0", onSuccess marks the activity as changed and
 * stores activity.headImageUrl in AccountManager. It then loads the image into the me_usericon
 * view with Glide and refreshes the chat user cache. Errors only show a retry toast.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.text.TextUtils

import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.elrebex.commonutils.customview.imageview.RoundImageView
import com.elrebex.commonutils.toast.ToastUtils

class UpdateHeadImageCallback(private val activity: SetMeActivity, clazz: Class<SuccessBean>) :
        JsonCallback<SuccessBean>(clazz) {
    override fun onStart(request: Request<SuccessBean, out Request<*, *>>) {
        super.onStart(request)
        activity.createLoadingDialog()
    }

    override fun onFinish() {
        super.onFinish()
        activity.dissmissLoadingDialog()
    }

    override fun onSuccess(response: Response<SuccessBean>?) {
        // A null response, a null body or any code other than "0" changes nothing.
        if ("0" == response?.body()?.code) {
            activity.isChangedMsg = true
            ToastUtils.normal("头像设置成功")
            AccountManager.accountUserInfo_headImageUrl =
                    activity.headImageUrl.toString()
            // Glide shows banner_default while the image loads and again if loading fails.
            Glide.with(activity)
                    .asDrawable()
                    .load(
                            activity.headImageUrl
                    )
                    .placeholder(R.drawable.banner_default)
                    .error(R.drawable.banner_default)
                    .into(activity.findViewById<RoundImageView>(R.id.me_usericon))
            AccountManager.accountUserInfo_headImageUrl =
                    activity.headImageUrl.toString()
            // TextUtils.isEmpty is true for both null and empty strings, so the cache is refreshed
            // only when a huanxin id is present.
            if (!TextUtils.isEmpty(AccountManager.accountUserInfo_huanxinId)) {
                // The cache receives the org user id, the huanxin id, the real name and the new
                // image URL, all read from AccountManager after the update above.
                UserCacheManager.save(
                        AccountManager.accountUserInfo_orgUserId,
                        AccountManager.accountUserInfo_huanxinId,
                        AccountManager.accountUserInfo_realName,
                        AccountManager.accountUserInfo_headImageUrl
                )
            }

        }

    }

    override fun onError(response: Response<SuccessBean>?) {
        super.onError(response)
        ToastUtils.normal("网络不稳定，请稍后重试")
    }
}
