/*
 * Drives a phone-and-password sign-in screen. initListener builds the agreement checkbox text with
 * two clickable, colored titles, and it keeps the login button enabled only while the phone number
 * passes Util.checkPhone and the password has at least six characters. A tap on the button runs
 * login. login requires the agreement box to be ticked and the password to pass
 * Util.checkPassword, then posts the credentials as JSON. If the response has a success code and
 * data, the account is stored through AccountManager and the screen finishes with RESULT_OK.
 * Registration is opened for a result under CODE_REGIST, and a RESULT_OK coming back from it also
 * closes this screen with RESULT_OK.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.bean.LoginBean
import com.elrebex.b2c.simplifymallseller.bean.QueryOrgListByOrgUserIdResultBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.setState
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.submitbtn.CommonSubmitBtn.BtnStatus
import com.elrebex.commonutils.Util
import com.elrebex.commonutils.editutils.cursorMoveLast
import com.elrebex.commonutils.listutil.ListUtil
import com.elrebex.commonutils.toast.ToastUtils

import kotlinx.android.synthetic.main.activity_password_login.*

import org.json.JSONException
import org.json.JSONObject

class PasswordLoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Request code passed to startActForResult for the registration screen; onActivityResult
     * matches on it to close this screen after a successful registration.
     */
    val CODE_REGIST = 100

    val TYPE_PASSWORD_INVISIABLE = 1000
    val TYPE_PASSWORD_VISIABLE = 2000
    /**
     * Current password visibility, one of the two TYPE values above; it starts hidden and each tap
     * on rl_is_can_see flips it in onClick.
     */
    private var PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE

    override fun getContentView() = R.layout.activity_password_login

    override fun initListener() {
        // Each of these views has a matching branch, by id, in onClick's when.
        addClick(
                tv_to_regist,
                tv_login,
                rl_back,
                rl_is_can_see,
                tv_forget_password
        )
        // LinkMovementMethod lets the ClickSpans added below receive taps; the transparent
        // highlight keeps a tapped title from being tinted.
        cb_agreement.movementMethod = LinkMovementMethod.getInstance()
        cb_agreement.highlightColor = Color.TRANSPARENT

        // Only the bracketed titles are clickable and colored
        val agreementText = SpannableStringBuilder("我已阅读并同意")
        // The start offset is taken before appending so the spans cover exactly the appended
        // title; with the 7-character prefix and the 6-character title, both spans run from 7 to
        // 13.
        var spanStart = agreementText.length
        agreementText.append("《用户协议》")
        // Opens the user agreement URL in CommonWebViewActivity when the first title is tapped.
        agreementText.setSpan(object : SplashActivity.ClickSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.loadCommonWebview(this@PasswordLoginActivity, "用户协议", APIACCOUNT.getUserAgreementUrl)
            }
        }, spanStart, agreementText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreementText.setSpan(ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.apptheme)),
                spanStart, agreementText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreementText.append(" 及 ")
        // Reset to the current end so the second pair of spans covers only the second title and
        // not the separator before it.
        spanStart = agreementText.length
        agreementText.append("《隐私政策》")
        agreementText.setSpan(object : SplashActivity.ClickSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.loadCommonWebview(this@PasswordLoginActivity, "隐私政策", APIACCOUNT.getUserPrivacyUrl)
            }
        }, spanStart, agreementText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreementText.setSpan(ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.apptheme)),
                spanStart, agreementText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        cb_agreement.text = agreementText

        // Both watchers apply the same enable rule, each reading the other field's current text,
        // so editing either field re-evaluates the button.
        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Six characters is only a lower bound here; login applies the full rule through
                // checkPassword, so an enabled button can still end in the format toast.
                if (p0.toString().length >= 6 && Util.checkPhone(et_phone_num.text.toString())) {
                    tv_login.setBtnStatus(BtnStatus.BTN_STATUS_ENABLE)
                } else {
                    tv_login.setBtnStatus(BtnStatus.BTN_STATUS_UNENABLE)
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        et_phone_num.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (Util.checkPhone(p0.toString()) && et_password.text.length >= 6) {
                    tv_login.setBtnStatus(BtnStatus.BTN_STATUS_ENABLE)
                } else {
                    tv_login.setBtnStatus(BtnStatus.BTN_STATUS_UNENABLE)
                }

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_forget_password -> {
                startAct(ResetPasswordActivity::class.java)
            }
            R.id.rl_back -> {
                finishAct()
            }
            R.id.tv_login -> {
                login()
            }
            R.id.rl_is_can_see -> {
                // Each swap of transformationMethod is followed by cursorMoveLast so the cursor
                // sits at the end of the text in both modes.
                if (PASSWORD_VISIABLE_TAG == TYPE_PASSWORD_INVISIABLE) {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_VISIABLE
                    iv_is_can_see.setImageResource(R.drawable.list_ic_seeing)
                    // HideReturnsTransformationMethod shows the characters plainly, while
                    // PasswordTransformationMethod in the else branch masks them.
                    et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    et_password.cursorMoveLast()
                } else {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE
                    iv_is_can_see.setImageResource(R.drawable.llist_lnvisible)
                    et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                    et_password.cursorMoveLast()
                }
            }
            R.id.tv_to_regist -> {
                //注册
                startActForResult(CodeRegistActivity::class.java, CODE_REGIST)
            }
        }
    }

    /**
     * 账号登录
     */
    fun login() {
        // The checks run in order, agreement first and then password format; either failure shows
        // a toast and returns before any request is sent.
        if (!cb_agreement.isChecked()) {
            ToastUtils.normal("请阅读并勾选下方协议")
            return
        }

        /**
         * 校验密码
         */
        if (!checkPassword(et_password.text.toString())) {
            ToastUtils.normal("密码仅支持6~16位数字与字母的组合")
            return
        }
        var jsonObject = JSONObject()
        try {
            // Both values are trimmed of surrounding whitespace before they are sent.
            jsonObject.put("loginName", et_phone_num.text.trim())
            jsonObject.put("password", et_password.text.trim())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The request is tagged with this activity, and retryCount(3) lets OkGo retry it up to
        // three times.
        OkGo.post<LoginBean>(APIACCOUNT.passwordLoginUrl)
                .tag(this)
                .retryCount(3)
                .upJson(jsonObject.toString())
                .execute(object : JsonCallback<LoginBean>(LoginBean::class.java) {

                    override fun onStart(request: Request<LoginBean, out Request<*, *>>?) {
                        super.onStart(request)
                        // The loading state lasts for the request, and onFinish sets the button
                        // back to enabled whatever the outcome.
                        tv_login.setBtnStatus(BtnStatus.BTN_STATUS_LOADING)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        tv_login.setBtnStatus(BtnStatus.BTN_STATUS_ENABLE)

                    }

                    override fun onSuccess(response: Response<LoginBean>?) {
                        var loginBean: LoginBean? = response?.body()
                        var resultData = loginBean?.data
                        // Success needs both a code that RespCode accepts and non-null data;
                        // anything else, including a null body, falls through to the failure
                        // toast.
                        if (RespCode.isSuccess(loginBean?.code) && resultData != null) {
                            // A null token is passed on as an empty string, so userLogin always
                            // receives a non-null value.
                            AccountManager.userLogin(resultData, resultData.token
                                    ?: "")
                            ToastUtils.normal("登录成功")
                            // setState receives the returned account status, then the screen
                            // closes with RESULT_OK for its caller.
                            setState(ctx(), resultData.status)
                            setResult(RESULT_OK)
                            finish()

                        } else {
                            ToastUtils.normal("用户不存在或密码错误")
                        }
                    }
                })
    }

    fun checkPassword(password: String): Boolean {
        // Delegates to Util.checkPassword; the toast in login describes the expected 6 to 16
        // character letter-and-digit format.
        return Util.checkPassword(password)

    }

    override fun initData() {
        // Blanks and hides the title bar; the button starts unenabled, and its enabled and
        // unenabled labels are the same, so only its state changes.
        text_title.text = ""
        btn_more.text = ""
        view_tittle_bar.visibility = View.GONE
        tv_login.setLoadingText("登录中...")
                .setBtnTextEnable("登录")
                .setBtnTextUnEnable("登录")
                .setBtnStatus(BtnStatus.BTN_STATUS_UNENABLE)
    }


    /**
     * 查询当前用户所属的机构
     */
    fun queryOrg() {
        var jsonObject = JSONObject()
        try {
            // Reads the org user id held by AccountManager, so the call is meaningful only after
            // an account has been stored.
            jsonObject.put("id", AccountManager.accountUserInfo_orgUserId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkGo.post<QueryOrgListByOrgUserIdResultBean>(APIACCOUNT.queryOrgListByOrgUserIdUrl)
                .tag(this)
                .retryCount(3)
                .upJson(jsonObject.toString())
                .execute(object : JsonCallback<QueryOrgListByOrgUserIdResultBean>(QueryOrgListByOrgUserIdResultBean::class.java) {

                    override fun onStart(request: Request<QueryOrgListByOrgUserIdResultBean, out Request<*, *>>?) {
                        super.onStart(request)
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }

                    override fun onSuccess(response: Response<QueryOrgListByOrgUserIdResultBean>?) {
                        var bean = response?.body()
                        // Only code "0" counts as success; whether or not the list is empty, the
                        // screen then closes with RESULT_OK.
                        when (bean?.code) {
                            "0" -> {
                                if (ListUtil.isEmpty(bean.data.list)) {
                                    setResult(RESULT_OK)
                                    finish()

                                } else {
                                    setResult(RESULT_OK)
                                    finish()

                                }
                            }
                            else -> {
                                // Any other code, or a null body, appends the response message to
                                // the failure prefix.
                                ToastUtils.normal("查询失败：" + bean?.msg)

                            }
                        }

                    }
                })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold, so a cancelled or failed registration leaves this screen
        // open.
        if (resultCode == RESULT_OK && requestCode == CODE_REGIST) {
            setResult(RESULT_OK)
            finishAct()
        }
    }
}
