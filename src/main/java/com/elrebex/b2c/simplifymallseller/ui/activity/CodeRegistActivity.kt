/*
 * Runs phone-number registration: the user requests an SMS code, enters it with a password, and
 * submits, after accepting the agreement shown as clickable text. getCode posts the phone number
 * and, on success, locks the phone field and starts mTime, which counts the code button down and
 * re-enables it when it ends. The finish button becomes enabled through two text watchers in
 * initListener and leads to setPassWord, which posts password, code and phone number to the
 * password-setting endpoint. PASSWORD_VISIABLE_TAG holds the password field's shown or hidden
 * state between taps on the eye toggle.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.bean.LoginBean
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.commonuimoudle.ext.getIdCtx
import com.elrebex.commonuimoudle.submitbtn.CommonSubmitBtn
import com.elrebex.commonutils.Util
import com.elrebex.commonutils.editutils.cursorMoveLast
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_code_regist.*
import org.json.JSONException
import org.json.JSONObject

class CodeRegistActivity : BaseActivity() {

    val TYPE_PASSWORD_INVISIABLE = 1000
    val TYPE_PASSWORD_VISIABLE = 2000

    /**
     * Starts as hidden, matching a password field that masks its text by default; onClick flips it
     * between the two constants above.
     */
    private var PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE

    /**
     * Runs 60 seconds with a tick each second; it is started only after a successful code request
     * and cancelled in onDestroy.
     */
    var mTime: CountDownTime = CountDownTime(60000, 1000)

    override fun getContentView(): Int {
        return R.layout.activity_code_regist
    }

    override fun initListener() {
        // Hides the status-bar spacer view and registers the five clickable views, so taps reach
        // onClick below.
        v_status.visibility = View.GONE
        addClick(
            tv_get_code,
            tv_finish,
            rl_back,
            rl_is_can_see,
            tv_tologin
        )



        // LinkMovementMethod is what lets the ClickSpan objects receive taps, and the transparent
        // highlight stops a colored box from being drawn over a tapped link.
        cb_agreement.movementMethod = LinkMovementMethod.getInstance();
        cb_agreement.highlightColor = Color.TRANSPARENT

        // Each span covers only the text appended right after its start position
        val agreementText = SpannableStringBuilder("我已阅读并同意")
        // With a 7-character prefix and 6-character titles, the first span covers 7..13; after the
        // 3-character separator the second covers 16..22.
        var spanStart = agreementText.length
        agreementText.append("《用户协议》")
        arrayOf(object : SplashActivity.ClickSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.loadCommonWebview(
                    ctx(),
                    "用户协议",
                    APIACCOUNT.getUserAgreementUrl
                )
            }
        }, ForegroundColorSpan(ContextCompat.getColor(getIdCtx(), R.color.apptheme))).forEach {
            agreementText.setSpan(it, spanStart, agreementText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        agreementText.append(" 及 ")
        spanStart = agreementText.length
        agreementText.append("《隐私政策》")
        arrayOf(object : SplashActivity.ClickSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.loadCommonWebview(
                    ctx(),
                    "隐私政策",
                    APIACCOUNT.getUserPrivacyUrl
                )
            }
        }, ForegroundColorSpan(ContextCompat.getColor(getIdCtx(), R.color.apptheme))).forEach {
            agreementText.setSpan(it, spanStart, agreementText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        cb_agreement.text = agreementText

        // Both watchers test the same pair of conditions, so whichever field was edited last
        // decides the button state: the code must be exactly 6 characters and the password at
        // least 6.
        et_password.doAfterTextChanged {

            if (
                it.toString().length >= 6 &&
                et_code.text.toString().length == 6
            ) {
                tv_finish.setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_ENABLE)
            } else {
                tv_finish.setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_UNENABLE)
            }

        }

        et_code.doAfterTextChanged {
            if (
                it.toString().length == 6 &&
                et_password.text.toString().length >= 6
            ) {
                tv_finish.setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_ENABLE)
            } else {
                tv_finish.setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_UNENABLE)
            }
        }

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_is_can_see -> {
                // Switches between showing the password as plain text and masking it, swapping the
                // eye icon to match.
                if (PASSWORD_VISIABLE_TAG == TYPE_PASSWORD_INVISIABLE) {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_VISIABLE
                    iv_is_can_see.setImageResource(R.drawable.list_ic_seeing)
                    et_password.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    // Moves the cursor to the end after the transformation change, so typing
                    // continues after the existing text.
                    et_password.cursorMoveLast()
                } else {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE
                    iv_is_can_see.setImageResource(R.drawable.llist_lnvisible)
                    et_password.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    et_password.cursorMoveLast()

                }
            }
            R.id.rl_back -> {
                finishAct()
            }
            R.id.tv_get_code -> {
                getCode()
            }
            R.id.tv_finish -> {
                setPassWord()
            }
            // Going to login simply closes this screen, the same as the back button.
            R.id.tv_tologin -> {
                finishAct()
            }
        }
    }


    /**
     *
     * 获取验证码
     *
     *
     */
    fun getCode() {
        // Checks run before any request: the agreement must be ticked, then Util.checkPhone must
        // accept the number.
        if (!cb_agreement.isChecked) {
            ToastUtils.normal("请阅读并勾选下方协议")
            return
        }

        if (!Util.checkPhone(et_phone_num.text.toString())) {
            ToastUtils.normal("请输入正确的手机号")
            return
        }
        // tag(this) groups the request under this activity, and retryCount(3) lets OkGo retry a
        // failed call up to three times.
        val request = OkGo.post<SuccessBean>(APIACCOUNT.registGetCodeUrl)
            .tag(this)
            .retryCount(3)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("phoneNum", et_phone_num.text)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        request.upJson(jsonObject).execute(object :
            JsonCallback<SuccessBean>(
                SuccessBean::class.java
            ) {
            override fun onStart(request: Request<SuccessBean, out Request<*, *>>?) {
                super.onStart(request)
                createLoadingDialog()
            }

            override fun onFinish() {
                super.onFinish()
                dissmissLoadingDialog()
            }

            override fun onError(response: Response<SuccessBean>?) {
                super.onError(response)
                ToastUtils.normal("获取验证码失败")
            }

            // Only a body code of "0" counts as success; any other code, or a missing body, shows
            // the server msg, which is null when there is no body.
            override fun onSuccess(response: Response<SuccessBean>?) {

                with(response?.body()) {

                    when (this?.code) {
                        "0" -> {
                            ToastUtils.normal("获取验证码成功")
                            // Locks the phone field, so the number the code was sent to cannot
                            // change before submission, and disables the code button until mTime's
                            // onFinish re-enables it.
                            et_phone_num.isEnabled=false

                            tv_get_code.isEnabled=false;
                            mTime.start();
                        }
                        else -> {
                            ToastUtils.normal("获取失败：${this?.msg}")
                        }
                    }

                }


            }

        })
    }


    /**
     *
     * 注册
     *
     *
     */
    fun regist() {
        // Checks the code length and the password via checkPassword before posting the phone
        // number and code to registByCodeUrl.
        if (!checkCode(et_code.text.toString())) {
            ToastUtils.normal("请输入6位验证码")
            return
        }

        if (!checkPassword(et_password.text.toString())) {
            ToastUtils.normal("密码仅支持6~16位数字与字母的组合")
            return
        }

        val request = OkGo.post<LoginBean>(APIACCOUNT.registByCodeUrl)
            .tag(this)
            .retryCount(3)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("phoneNum", et_phone_num.text)
            jsonObject.put("code", et_code.text)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The response goes to CodeRegistActivityRegistClosure, which receives this activity and
        // the LoginBean class.
        request.upJson(jsonObject).execute(
            CodeRegistActivityRegistClosure(
                this@CodeRegistActivity, LoginBean::class.java
            )
        )
    }

    private fun checkCode(code: String): Boolean {
        // Accepts any code of 6 or more characters, while the button watchers require exactly 6.
        return code.length >= 6
    }


    /**
     *
     * 设置密码
     *
     *
     */
    fun setPassWord() {
        // Only the agreement is checked here; field lengths rely on tv_finish having been enabled
        // by the watchers.
        if (!cb_agreement.isChecked) {
            ToastUtils.normal("请阅读并勾选下方协议")
            return
        }
        val jsonObject = JSONObject()
        try {
            // Values are trimmed before being sent, and the phone number is sent as loginName.
            jsonObject.put("password", et_password.text.trim())
            jsonObject.put("checkCode", et_code.text.trim())
            jsonObject.put("loginName", et_phone_num.text.trim())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The response is handled by CodeRegistActivitySetPassWordClosure, which receives this
        // activity and the LoginBean class.
        OkGo.post<LoginBean>(APIACCOUNT.registSetPasswordUrl)
            .tag(this)
            .retryCount(3)
            .upJson(jsonObject)
            .execute(
                CodeRegistActivitySetPassWordClosure(
                    this,
                    LoginBean::class.java
                )
            )
    }


    fun checkPassword(password: String): Boolean {
        return Util.checkPassword(password)
    }

    override fun initData() {
        // Clears and hides the shared title bar, then sets the finish button's labels and starts
        // it disabled until both fields are valid.
        text_title.text = ""
        btn_more.text = ""
        view_tittle_bar.visibility = View.GONE

        tv_finish.setLoadingText("正在注册...")
            .setBtnTextEnable("注册")
            .setBtnTextUnEnable("注册")
            .setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_UNENABLE)
    }


    inner class CountDownTime(millis: Long, countDownInterval: Long) :
        CountDownTimer(millis, countDownInterval) {

        override fun onTick(l: Long) {
            // Shows the whole seconds left using integer division, so 59500 ms remaining displays
            // as "59s".
            tv_get_code.text = "${l / 1000}s"
        }

        /**
         * Restores the button label and re-enables it, allowing a new code request.
         */
        override fun onFinish() {
            tv_get_code.text = "获取验证码"
            tv_get_code.isEnabled = true;
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so its ticks do not update views after the activity is destroyed.
        mTime.cancel()
    }
}
