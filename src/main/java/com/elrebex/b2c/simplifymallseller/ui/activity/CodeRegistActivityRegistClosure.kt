/*
 * Handles the reply to a request that returns a LoginBean for CodeRegistActivity. While the
 * request runs, the activity's finish button is in its loading state, and it is enabled again when
 * the request ends, whether it succeeded or failed. A successful code with data logs the account
 * in and then hands control back to the activity's setPassWord step. Any other reply stays on the
 * screen and shows the server message in a toast.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.bean.LoginBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.commonuimoudle.submitbtn.CommonSubmitBtn
import com.elrebex.commonutils.toast.ToastUtils

class CodeRegistActivityRegistClosure(private val activity: CodeRegistActivity,
                                       clazz: Class<LoginBean>) : JsonCallback<LoginBean>(clazz) {

    override fun onStart(request: Request<LoginBean, out Request<*, *>>?) {
        super.onStart(request)
        activity.findViewById<CommonSubmitBtn>(R.id.tv_finish).setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_LOADING)
    }

    override fun onFinish() {
        super.onFinish()
        activity.findViewById<CommonSubmitBtn>(R.id.tv_finish).setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_ENABLE)
    }

    override fun onError(response: Response<LoginBean>?) {
        super.onError(response)
    }

    override fun onSuccess(response: Response<LoginBean>?) {
        val bean = response?.body()?.data
        val code = response?.body()?.code
        // Both a success code and a non-null data object are required. A success code with empty
        // data takes the failure branch and shows a toast.
        if (RespCode.isSuccess(code) && null != bean) {
            val token = bean.token
            // A missing token is passed as an empty string, so userLogin always gets a non-null
            // token.
            AccountManager.userLogin(bean, token ?: "")
            activity.setPassWord()
        } else {
            val msg = response?.body()?.msg
            ToastUtils.normal("验证失败：$msg")
        }
    }
}
