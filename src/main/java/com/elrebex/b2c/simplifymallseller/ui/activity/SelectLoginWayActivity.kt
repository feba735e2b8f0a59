/*
 * Shows the login-choice screen: a one-tap login and a link to password login, both gated by an
 * agreement checkbox whose label carries two tappable links. Taps go through onClick; one-tap
 * login runs through AppLoginHelper, whose callbacks show and dismiss a loading dialog, store the
 * account via AccountManager, apply the user status and close the screen. Password login is
 * started for a result, and this screen closes only when that activity returns RESULT_OK. queryOrg
 * posts the stored org user id with OkGo and closes the screen when the response code is "0".
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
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
import com.elrebex.b2c.simplifymallseller.helper.login.AppLoginHelper
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.setState
import com.elrebex.commonuimoudle.ext.getIdCtx
import com.elrebex.commonutils.listutil.ListUtil
import com.elrebex.commonutils.toast.ToastUtils

import kotlinx.android.synthetic.main.activity_select_login_way.*

import org.json.JSONException
import org.json.JSONObject

class SelectLoginWayActivity : BaseActivity() {
    /**
     * Request code for PasswordLoginActivity, matched again in onActivityResult.
     */
    val TO_PASSWORD_LOGIN = 100
    override fun getContentView(): Int {
      return  R.layout.activity_select_login_way
    }

    override fun initListener() {
        addClick(tv_fast_login,tv_other_login,tv_fast_login)

        // LinkMovementMethod lets the ClickableSpans in the label receive taps; without it the
        // links would not respond.
        cb_agreement.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of 0 is fully transparent, so no coloured block appears behind a link
        // when it is tapped.
        cb_agreement.highlightColor = 0
        // Agreement text with clickable links to the user agreement and privacy policy
        val spanBuilder = SpannableStringBuilder("我已阅读并同意")
        // A click span that opens the agreement web page, plus a theme-coloured span, both applied
        // to the same character range below.
        val span = arrayOf<Any>(
            object : SplashActivity.ClickSpan() {
                override fun onClick(widget: View) {
                    CommonWebViewActivity.loadCommonWebview(
                        this@SelectLoginWayActivity,
                        "用户协议",
                        APIACCOUNT.getUserAgreementUrl
                    )
                }
            },
            ForegroundColorSpan(ContextCompat.getColor(getIdCtx(), R.color.apptheme))
        )

        // The prefix is 7 characters, so start is 7. After appending the 6-character title the
        // length is 13, so both spans cover 7 to 13.
        var start = spanBuilder.length
        spanBuilder.append("《用户协议》")
        for (item in span) {
            // INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end, so the "
            // 及 " that follows stays plain.
            spanBuilder.setSpan(item, start, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spanBuilder.append(" 及 ")

        val span2 = arrayOf<Any>(
            object : SplashActivity.ClickSpan() {
                override fun onClick(widget: View) {
                    CommonWebViewActivity.loadCommonWebview(
                        this@SelectLoginWayActivity,
                        "隐私政策",
                        APIACCOUNT.getUserPrivacyUrl
                    )
                }
            },
            ForegroundColorSpan(ContextCompat.getColor(getIdCtx(), R.color.apptheme))
        )

        // 13 plus the 3 characters of " 及 " gives 16, and the privacy title then covers 16 to 22.
        start = spanBuilder.length
        spanBuilder.append("《隐私政策》")
        for (item in span2) {
            spanBuilder.setSpan(item, start, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        cb_agreement.setText(spanBuilder)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_fast_login -> {
                // Login proceeds only while the agreement box is ticked; otherwise a toast asks
                // the user to tick it.
                if(cb_agreement.isChecked) {
                    fastLogin()
                }else {
                    ToastUtils.normal("请阅读并勾选下方协议")
                }
            }
            R.id.tv_other_login -> {
                startActForResult(
                    PasswordLoginActivity::class.java,
                    TO_PASSWORD_LOGIN)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Sets the activity and callbacks on the helper's shared instance before fastLogin starts the
     * flow.
     */
    fun fastLogin() {
        AppLoginHelper.getInstance()
            .with(this)
            .callBack(object :AppLoginHelper.FastLoginCallBack {

                // The dialog opened here is closed in onFinish.
                override fun onStart() {
                    createLoadingDialog()
                }

                override fun onCancel() {

                }

                override fun onFailed() {

                }

                override fun onSuccess(loginResponseBody: LoginBean?) {
                    val userInfo = loginResponseBody?.getData()
                    // Both a success code and non-null data are required; anything else shows the
                    // failure toast with the server message.
                    if(RespCode.isSuccess(loginResponseBody?.getCode()) && userInfo!=null){
                        // A missing token is stored as an empty string.
                        AccountManager.userLogin(userInfo,userInfo.getToken()?:"")
                        ToastUtils.normal("登录成功")
                        setState(ctx(),userInfo.status)
                        finishAct()
                    }else {
                        ToastUtils.normal("登录失败："+loginResponseBody?.getMsg())
                    }
                }

                override fun onFinish() {
                    dissmissLoadingDialog()
                }

            })
            .fastLogin()
    }

    fun queryOrg() {
        val org = JSONObject()
        try {
            org.put("id", AccountManager.accountUserInfo_orgUserId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Tagging with the activity groups the request under this screen; OkGo retries a failed
        // request up to 3 times.
        OkGo.post<QueryOrgListByOrgUserIdResultBean>(APIACCOUNT.queryOrgListByOrgUserIdUrl)
            .tag(this)
            .retryCount(3)
            .upJson(org.toString())
            .execute(object : JsonCallback<QueryOrgListByOrgUserIdResultBean>(QueryOrgListByOrgUserIdResultBean::class.java) {

                override fun onStart(request: Request<QueryOrgListByOrgUserIdResultBean, out Request<*, *>>) {
                    super.onStart(request)
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onSuccess(response: Response<QueryOrgListByOrgUserIdResultBean>?) {
                    val traceDatail = response?.body()
                    val code = traceDatail?.code
                    // Because "0" equals code, traceDatail cannot be null here, so the !! that
                    // follows does not throw.
                    if ("0" == code) {
                        ListUtil.isEmpty(traceDatail!!.data.list)
                        finishAct()
                    } else {
                        ToastUtils.normal("查询失败："+traceDatail?.msg)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must match, so a cancelled password login leaves this screen open.
        if(resultCode == Activity.RESULT_OK &&requestCode==TO_PASSWORD_LOGIN) {
            finishAct()
        }
    }
}
