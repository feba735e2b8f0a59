/*
 * Lets a user reset a password by phone: first request an SMS code for the entered number, then
 * submit the number, new password and code together. A text watcher enables the finish button only
 * once the password has at least six characters, and the eye control switches the field between
 * masked and plain text. A successful code request locks the phone field and the get-code button
 * and starts a sixty-second countdown, which restores the button when it ends. Both requests post
 * JSON with OkGo, tagged with this activity and set to retry three times, and treat a server code
 * of "0" as success.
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
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.commonuimoudle.submitbtn.CommonSubmitBtn.BtnStatus
import com.elrebex.commonutils.Util
import com.elrebex.commonutils.editutils.cursorMoveLast
import com.elrebex.commonutils.toast.ToastUtils

import kotlinx.android.synthetic.main.activity_reset_password.*

import org.json.JSONException
import org.json.JSONObject

/**
 *
 * @Package:        com.elrebex.b2c.simplifymallseller.ui.activity
 * @Description:    重置密码
 */
class ResetPasswordActivity : BaseActivity() {
    /**
     * Marker values for the password-visibility state; only the fact that they differ matters.
     */
    val TYPE_PASSWORD_INVISIABLE = 1000
    val TYPE_PASSWORD_VISIABLE = 2000

    /**
     * Starts masked and is flipped by each click on rl_is_can_see.
     */
    private var PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE

    override fun getContentView(): Int {
        return R.layout.activity_reset_password
    }

    override fun initListener() {
        addClick(this, tv_get_code, tv_finish, rl_back, rl_is_can_see)
        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Six characters is the minimum that allows submitting: "12345" keeps the button
                // disabled, while "123456" enables it.
                if (p0.toString().length >= 6) {
                    tv_finish.setBtnStatus(BtnStatus.BTN_STATUS_ENABLE)
                } else {
                    tv_finish.setBtnStatus(BtnStatus.BTN_STATUS_UNENABLE)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    /**
     * Routes clicks from the four views registered in initListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            tv_get_code.id -> {
                getCode()
            }
            tv_finish.id -> {
                commit()
            }
            rl_back.id -> {
                finishAct()
            }
            rl_is_can_see.id -> {
                if (PASSWORD_VISIABLE_TAG == TYPE_PASSWORD_INVISIABLE) {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_VISIABLE
                    iv_is_can_see.setImageResource(R.drawable.list_ic_seeing)
                    // Shows the text in plain form; the cursor is moved to the end so typing
                    // continues after the existing text.
                    et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    et_password.cursorMoveLast()
                } else {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE
                    iv_is_can_see.setImageResource(R.drawable.llist_lnvisible)
                    et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                    et_password.cursorMoveLast()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms, so the button shows roughly 60s, 59s and so on
     * before resetting; it is cancelled in onDestroy.
     */
    var mTime = CountDownTime(60000, 1000)

    /**
     * 获取验证码
     */
    fun getCode() {
        // The phone number is validated before any request is sent.
        if (!Util.checkPhone(et_phone_num.text.toString())) {
            ToastUtils.normal("请输入正确的手机号")
            return
        }
        val jsonObject = JSONObject()
        try {
            // Stores the Editable itself; when the object is turned into a JSON string, its
            // toString value, the typed text, is what gets sent.
            jsonObject.put("phoneNum", et_phone_num.text)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Tagging with the activity lets pending requests be found by that tag, and retryCount(3)
        // repeats a failed call up to three times.
        OkGo.post<SuccessBean>(APIACCOUNT.resetPasswordGetCodeUrl)
            .tag(this)
            .retryCount(3)
            .upJson(jsonObject.toString())
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {

                override fun onStart(request: Request<SuccessBean, out Request<*, *>>?) {
                    super.onStart(request)
                    // A loading dialog covers the request from start to finish and is dismissed in
                    // onFinish.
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
                    val data = response?.body()
                    val code = data?.code
                    // A null body or code falls through to the failure toast, which then shows
                    // "null" as the message.
                    if ("0" == code) {
                        ToastUtils.normal("获取验证码成功")
                        // Locking these views keeps the number fixed after the code is sent and
                        // blocks another request while the countdown runs.
                        et_phone_num.isEnabled = false
                        tv_get_code.isEnabled = false
                        mTime.start()
                    } else {
                        ToastUtils.normal("获取失败：" + data?.msg)
                    }
                }
            })
    }

    /**
     * 提交新密码
     */
    fun commit() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("loginName", et_phone_num.text)
            jsonObject.put("password", et_password.text)
            jsonObject.put("checkCode", et_code.text)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkGo.post<SuccessBean>(APIACCOUNT.resetPasswordByCodeUrl)
            .tag(this)
            .retryCount(3)
            .upJson(jsonObject.toString())
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {

                override fun onStart(request: Request<SuccessBean, out Request<*, *>>?) {
                    super.onStart(request)
                    // The button stays disabled during the request to block double submits;
                    // onFinish enables it again whether the call succeeded or failed.
                    tv_finish.setBtnStatus(BtnStatus.BTN_STATUS_UNENABLE)
                }

                override fun onFinish() {
                    super.onFinish()
                    tv_finish.setBtnStatus(BtnStatus.BTN_STATUS_ENABLE)
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<SuccessBean>?) {
                    val data = response?.body()
                    val code = data?.code
                    if ("0" == code) {
                        ToastUtils.normal("修改成功")
                        // A caller that started this screen for a result learns of the successful
                        // reset through RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        ToastUtils.normal("修改失败：" + data?.msg)
                    }
                }
            })
    }

    override fun initData() {
        // Clears and hides the shared title bar, then sets up the finish button texts and starts
        // it disabled until the watcher sees six characters.
        text_title.text = ""
        btn_more.text = ""
        view_tittle_bar.visibility = View.GONE
        tv_finish.setLoadingText("正在提交...")
            .setBtnTextEnable("完成")
            .setBtnTextUnEnable("完成")
            .setBtnStatus(BtnStatus.BTN_STATUS_UNENABLE)
    }

    /**
     * An inner class, so that its callbacks can reach the activity's views.
     */
    inner class CountDownTime(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 59999 ms left shows "59s".
            tv_get_code.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            tv_get_code.text = "获取验证码"
            tv_get_code.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer keeps its callbacks from updating views after the activity is
        // destroyed.
        mTime.cancel()
    }
}
