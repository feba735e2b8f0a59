/*
 * Handles the reply to a profile-save request sent from SetMeActivity. onStart shows the
 * activity's loading dialog and onFinish dismisses it. On a body code of "0", onSuccess marks the
 * activity as changed and copies gender, real name, self-introduction and birthday from the
 * activity into AccountManager, then calls turnToRead. Errors only show a retry toast.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.widget.EditText
import android.widget.TextView

import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.commonutils.toast.ToastUtils

class SaveMsgCallback(private val activity: SetMeActivity, clazz: Class<SuccessBean>) :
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
        // A null response, a null body or any code other than "0" leaves AccountManager and the
        // screen untouched.
        if ("0" == response?.body()?.code) {
            activity.isChangedMsg = true
            ToastUtils.normal("保存信息成功")
            AccountManager.accountUserInfo_gender = activity.mGender
            // Fields are read from the views when the reply arrives, and the text is trimmed
            // before it is stored.
            AccountManager.accountUserInfo_realName = (activity.findViewById<EditText>(R.id.setme_nicename_tv)).text.toString().trim()
            AccountManager.accountUserInfo_selfIntroduction = (activity.findViewById<EditText>(R.id.et_singnature)).text.toString().trim()
            // "-" is the placeholder shown when no birthday is set
            AccountManager.accountUserInfo_birthday = if ((activity.findViewById<TextView>(R.id.setme_birthday_tv)).text.toString().trim() == "-") "" else (activity.findViewById<TextView>(R.id.setme_birthday_tv)).text.toString().trim()
            activity.turnToRead()
        }
    }

    override fun onError(response: Response<SuccessBean>?) {
        super.onError(response)
        ToastUtils.normal("网络不稳定，请稍后重试")
    }
}
