/*
 * Lets the signed-in user change the account password using a verification code tied to the stored
 * login name, and reports RESULT_OK to the caller when the change succeeds. initData sets the
 * input filters and the initial state of the complete button. initListener makes every edit of
 * either field run initContext, which turns the button on only when both fields hold non-blank
 * text. Tapping get code posts the login name to the reset-code endpoint; on success that button
 * is disabled while the inner CountDownTime runs for 60 seconds. Tapping complete checks the
 * minimum length, posts name, password and code, and finishes the screen on success.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.app.Activity
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.commonutils.editutils.cursorMoveLast
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setFilterOnlyNumber
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_modify_password.*
import org.json.JSONException
import org.json.JSONObject

class ModifyPasswordActivity : BaseActivity() {

    val TYPE_PASSWORD_INVISIABLE = 1000
    val TYPE_PASSWORD_VISIABLE = 2000
    /**
     * Starts as TYPE_PASSWORD_INVISIABLE, so the first tap on iv_is_can_see switches the field to
     * plain text; the two TYPE values only need to differ from each other.
     */
    private var PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE
    /**
     * A single timer for the activity, 60 000 ms long with a tick every 1000 ms, started again by
     * getCode after each successful code request.
     */
    var mTime = CountDownTime(60 * 1000, 1000)

    override fun getContentView(): Int {
        return R.layout.activity_modify_password
    }

    override fun initData() {
        addClick(R.id.btn_back, R.id.tv_finish, R.id.tv_get_code, R.id.tv_complete, R.id.iv_is_can_see)
        btn_more.visibility = View.GONE
        text_title.text = "修改密码"
        tv_phone.text = "当前绑定手机号：" + AccountManager.accountUserInfo_loginName
        // The code field accepts only digits; the password field rejects spaces, emoji and line
        // breaks and is capped at 16 characters, which together with the 6-character check in
        // onClick gives the 6-16 range named in the toast.
        et_code.setFilterOnlyNumber()
        et_password.setFilterOnlyNoSpaceNoEmojiNoEnter()
        et_password.setMaxLength(16)
        tv_complete.isClickable = false
    }

    override fun initListener() {
        // Both watchers act only in afterTextChanged, so the button state is recomputed after
        // every change to either field, deletions included.
        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                initContext()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                initContext()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    fun initContext() {
        // isNotBlank treats a field holding only whitespace as empty, so code "1234" with password
        // "   " leaves the button off and grey.
        if (et_password.text.isNotBlank() && et_code.text.isNotBlank()) {
            tv_complete.isClickable = true
            tv_complete.background = resources.getDrawable(R.drawable.shape_save_info)
        } else {
            tv_complete.isClickable = false
            tv_complete.background = resources.getDrawable(R.drawable.shape_nextstep_bg)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                finishAct()
            }
            R.id.tv_get_code -> {
                getCode()
            }
            R.id.iv_is_can_see -> {
                // Swaps between the plain-text and masked transformation methods and the matching
                // icon; cursorMoveLast runs after each swap so the caret ends up after the last
                // character again.
                if (PASSWORD_VISIABLE_TAG == TYPE_PASSWORD_INVISIABLE) {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_VISIABLE
                    iv_is_can_see.setImageResource(R.drawable.list_ic_seeing)
                    et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    et_password.cursorMoveLast()
                } else {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE
                    iv_is_can_see.setImageResource(R.drawable.llist_lnvisible)
                    et_password.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    et_password.cursorMoveLast()
                }
            }
            R.id.tv_complete -> {
                // Length counts characters, so a 5-character password only shows the toast and
                // sends nothing, while the upper bound is already enforced by setMaxLength(16).
                if (et_password.text.length < 6) {
                    ToastUtils.normal("请输入6-16位密码")
                } else {
                    commit()
                }
            }
        }
    }

    /**
     * Sends {"phoneNum": loginName}; a JSONException is only logged, and the request is still
     * sent.
     */
    fun getCode() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("phoneNum", AccountManager.accountUserInfo_loginName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Tagged with this activity and retried up to 3 times by OkGo.
        OkGo.post<SuccessBean>(APIACCOUNT.resetPasswordGetCodeUrl)     // 请求方式和请求url
            .tag(this)
            .retryCount(3)
            .upJson(jsonObject.toString()) // 这里可以上传参数字符串
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onStart(request: Request<SuccessBean, out Request<*, *>>?) {
                    super.onStart(request)
                    // The loading dialog opened here is closed in onFinish, which runs after both
                    // success and error.
                    createLoadingDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dissmissLoadingDialog()
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<SuccessBean>?) {
                    // Success means the body code equals the string "0"; a null response or body
                    // falls to the else branch, where a null msg is appended as the text "null".
                    if ("0" == response?.body()?.code) {
                        ToastUtils.normal("获取验证码成功")
                        // Keeping the button disabled until CountDownTime.onFinish prevents
                        // another request during the 60 seconds.
                        tv_get_code.isEnabled = false
                        mTime.start()
                    } else {
                        ToastUtils.normal("获取失败：" + response?.body()?.msg)
                    }
                }
            })
    }

    /**
     * Sends loginName, password and checkCode as JSON, using the same retry and tag settings as
     * getCode but with no loading dialog.
     */
    fun commit() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("loginName", AccountManager.accountUserInfo_loginName)
            jsonObject.put("password", et_password.text)
            jsonObject.put("checkCode", et_code.text)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        OkGo.post<SuccessBean>(APIACCOUNT.resetPasswordByCodeUrl)     // 请求方式和请求url
            .tag(this)
            .retryCount(3)
            .upJson(jsonObject.toString()) // 这里可以上传参数字符串
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onStart(request: Request<SuccessBean, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<SuccessBean>?) {
                    // Any code other than "0" is reported as a wrong verification code, whatever
                    // msg the server returns; on "0" the result is set before finish so the caller
                    // receives it.
                    if ("0" == response?.body()?.code) {
                        ToastUtils.normal("修改成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        ToastUtils.normal("验证码不正确")
                    }
                }
            })
    }

    /**
     * Inner so it can reach the activity's views; onTick shows whole seconds left by integer
     * division, e.g. 42 500 ms gives "42s", and onFinish restores the label and re-enables the
     * button.
     */
    inner class CountDownTime(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            tv_get_code.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            tv_get_code.text = "获取验证码"
            tv_get_code.isEnabled = true
        }
    }
}
