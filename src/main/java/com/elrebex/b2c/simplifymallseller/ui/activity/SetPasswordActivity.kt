/*
 * Hosts the password-setting step after registration, where the user types a password twice and
 * submits it to the registration endpoint. Each field has its own eye icon that toggles masking.
 * The submit button starts disabled in initData, and a text watcher enables it once the first
 * field holds at least six characters. setPassWord checks format and match locally, then posts
 * JSON built from AccountManager's stored user id and login name, and the callback disables the
 * button while the request runs. Back presses are swallowed, so the screen is left by a successful
 * submit or by logging out.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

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
import com.elrebex.commonuimoudle.submitbtn.CommonSubmitBtn
import com.elrebex.commonutils.Util
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_set_password.*
import org.json.JSONException
import org.json.JSONObject

/**
 * title : 注册完成的设置密码
 */
class SetPasswordActivity : BaseActivity() {

    val TYPE_PASSWORD_INVISIABLE = 1000//密码不可视
    val TYPE_PASSWORD_VISIABLE = 2000//密码可视
    /**
     * Masking state of the first field: it starts masked and flips between the two TYPE constants
     * on each tap of its eye icon.
     */
    private var PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE//密码可见性
    /**
     * Same state for the confirmation field, kept separately so each field toggles on its own.
     */
    private var PASSWORD_VISIABLE_AGAIN_TAG = TYPE_PASSWORD_INVISIABLE//密码可见性

    override fun getContentView(): Int {
        return R.layout.activity_set_password
    }

    override fun initListener() {
        // Routes taps on these views to onClick, where the visibility toggles, policy links,
        // submit and logout are dispatched.
        addClick(this, btn_next_step, rl_password_is_can_see, rl_password_again_is_can_see, tv_user_agreement, tv_user_privacy, btn_more)
        //标题栏消除
        rl_back.visibility = View.GONE
        //输入检测
        et_password.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // Only the first field is measured: for example, 5 characters keeps the button
                // disabled and 6 enables it. Whether the two fields match is left to setPassWord.
                if (p0.toString().length < 6){
                    btn_next_step.setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_UNENABLE)
                } else {
                    btn_next_step.setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_ENABLE)
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    override fun onClick(v: View) {
        when(v.id){
        //提交完成
            R.id.btn_next_step ->  setPassWord()
        //返回
            R.id.rl_back -> finishAct()
        //退出返回
            R.id.btn_more -> {
                // Clears the stored account before leaving, so the login chooser opens with no
                // session.
                AccountManager.clearUser()
                finishAct()
                startAct(SelectLoginWayActivity::class.java)
            }
        //设置密码 输入框可见性
            R.id.rl_password_is_can_see -> {
                if (PASSWORD_VISIABLE_TAG == TYPE_PASSWORD_INVISIABLE){
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_VISIABLE
                    iv_password_is_can_see.setImageResource(R.drawable.list_ic_seeing)
                    // HideReturnsTransformationMethod shows the text plainly, while
                    // PasswordTransformationMethod in the else branch masks it again.
                    et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    PASSWORD_VISIABLE_TAG = TYPE_PASSWORD_INVISIABLE
                    iv_password_is_can_see.setImageResource(R.drawable.llist_lnvisible)
                    et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        //再次输入密码 输入框可见性
            R.id.rl_password_again_is_can_see -> {
                if (PASSWORD_VISIABLE_AGAIN_TAG == TYPE_PASSWORD_INVISIABLE){
                    PASSWORD_VISIABLE_AGAIN_TAG = TYPE_PASSWORD_VISIABLE
                    iv_password_again_is_can_see.setImageResource(R.drawable.list_ic_seeing)
                    et_password_again.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    PASSWORD_VISIABLE_AGAIN_TAG = TYPE_PASSWORD_INVISIABLE
                    iv_password_again_is_can_see.setImageResource(R.drawable.llist_lnvisible)
                    et_password_again.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        //用户协议
            R.id.tv_user_agreement -> {
                CommonWebViewActivity.loadCommonWebview(this, "用户协议", APIACCOUNT.getUserAgreementUrl)
            }

        //隐私协议
            R.id.tv_user_privacy  -> {
                CommonWebViewActivity.loadCommonWebview(this, "隐私协议", APIACCOUNT.getUserPrivacyUrl)
            }
        }
    }

    /**
     * 修改或者设置密码
     */
    fun setPassWord() {
        // The format rule lives in Util.checkPassword. A failure shows a toast and returns before
        // any request is built.
        if (!checkPassword(et_password.text.toString())) {
            ToastUtils.normal("密码仅支持6~16位数字与字母的组合")
            return
        }
        // Compares the raw text of both fields, so "abc123" against "abc123 " is rejected here.
        if (et_password.text.toString() != et_password_again.text.toString()) {
            ToastUtils.normal("两次输入的密码不一致，请检查")
            return
        }

        // A JSONException from put is only printed, so the request still goes out with whatever
        // keys were added before it.
        val requestJson = JSONObject()
        try {
            requestJson.put("newPassword", et_password.text.trim())
            requestJson.put("userId", AccountManager.accountUserInfo_orgUserId)
            requestJson.put("phoneNum", AccountManager.accountUserInfo_loginName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The request is tagged with this activity, and retryCount(3) lets OkGo retry it up to
        // three times before reporting an error.
        OkGo.post<SuccessBean>(APIACCOUNT.registSetPasswordUrl)
                .tag(this)
                .retryCount(3)
                .upJson(requestJson.toString())
                .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                    override fun onStart(request: Request<SuccessBean, out Request<*, *>>?) {
                        super.onStart(request)
                        // Disables the button while the request runs, so repeated taps cannot send
                        // duplicate submissions.
                        btn_next_step.setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_UNENABLE)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Runs after both success and error, so the button becomes usable again
                        // either way.
                        btn_next_step.setBtnStatus(CommonSubmitBtn.BtnStatus.BTN_STATUS_ENABLE)
                    }

                    override fun onError(response: Response<SuccessBean>?) {
                        super.onError(response)
                    }

                    override fun onSuccess(response: Response<SuccessBean>?) {
                        // The code is compared as the string "0". Any other code, or a null body,
                        // takes the failure branch, where a missing msg is appended as "null".
                        if (response?.body()?.code == "0"){
                            ToastUtils.normal("设置密码成功")
                            finishAct()
                        } else {
                            ToastUtils.normal("设置密码失败：" + response?.body()?.msg)
                        }
                    }
                })
    }
    fun checkPassword(password: String): Boolean {
        return Util.checkPassword(password)
    }

    override fun initData() {
        // The title bar is hidden, and btn_more is relabelled as the logout action handled in
        // onClick.
        text_title.text = ""
        btn_more.text = "退出登录"
        view_tittle_bar.visibility = View.GONE
        //加载文字
        btn_next_step.setLoadingText("正在提交...").setBtnTextEnable("下一步").setBtnTextUnEnable("下一步").setBtnStatus(
                CommonSubmitBtn.BtnStatus.BTN_STATUS_UNENABLE)
    }

    /**
     * This empty override makes the back key do nothing on this screen.
     */
    override fun onBackPressed() {

    }

}
