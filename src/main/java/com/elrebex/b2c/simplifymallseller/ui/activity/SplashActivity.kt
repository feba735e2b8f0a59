/*
 * Shows a splash screen that asks for agreement to a policy dialog, runs app startup and then
 * routes to the next screen after a delay. initData calls agree, which reports true at once if an
 * earlier acceptance was saved, and otherwise shows PolicyDialog, whose buttons save the answer
 * and pass it back. On agreement, app init and the OSS request run, loadFirst is cleared on the
 * first launch, and a message is posted to the handler three seconds later. The handler never
 * reads the message code, so it always routes by login state and then finishes the splash. Refusal
 * finishes the activity at once.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zbc.commonutils.sharepreference.PreferencesExt
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.provider.OssViewModel
import com.elrebex.b2c.simplifymallseller.ui.setState
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonutils.CommonUtil
import kotlin.reflect.jvm.jvmName

class SplashActivity : BaseActivity() {


    val WHATCODE_GO_MAIN = 200
    val WHATCODE_GO_GUIDE = 300
    /**
     * Returning true marks the message as handled. Both delayed message codes end here with the
     * same outcome.
     */
    private var handler: Handler = Handler(Handler.Callback {

        if (AccountManager.isLogin) {
            //缓存配置
            AccountManager.cacheLogin()
            // A logged-in user goes on through setState with the cached shop status. Anyone else
            // goes to SelectLoginWayActivity.
            setState(ctx(),AccountManager.shopStatus)
            finish()
        } else {
            startAct(SelectLoginWayActivity::class.java)
            finish()

        }
        true
    })
    var initSuccess = false

    @LayoutRes
    override fun getContentView(): Int {
        return R.layout.activity_splash
    }

    /**
     * Saved through PreferencesExt in a preferences file named after this class. It is false until
     * the dialog writes the user's answer.
     */
    var truthPolicy: Boolean by PreferencesExt(
        CommonUtil.getInstance().applicationContext,
        "",
        false,
        SplashActivity::class.jvmName
    )

    /**
     * Starts as true and is cleared on the first launch where the user agrees. It only picks which
     * message code is posted.
     */
    var loadFirst: Boolean by PreferencesExt(
        CommonUtil.getInstance().applicationContext,
        "",
        true,
        SplashActivity::class.jvmName
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun othersInit() {
        //设置全屏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .addTag(javaClass.simpleName)
            .init()
    }

    override fun initListener() {
    }

    override fun initData() {
        agree {agree->
            if (agree){
                initSuccess = MApplicationInfo.otherInit()
                OssViewModel().req()
                if(loadFirst) {
                    loadFirst = false
                    // 3000 ms gives the splash three seconds on screen before the handler routes.
                    handler.sendEmptyMessageDelayed(WHATCODE_GO_GUIDE, 3000)

                }else{
                    handler.sendEmptyMessageDelayed(WHATCODE_GO_MAIN, 3000)

                }
            }else{
                finishAct()
            }
        }

    }

    /**
     * Not calling super makes Back do nothing here, so the pending routing message cannot be
     * bypassed.
     */
    override fun onBackPressed() {

    }

    private fun agree(callback: (Boolean) -> Unit) {
        // If acceptance was saved earlier, the dialog is skipped and startup goes on without
        // waiting.
        if (truthPolicy){
            callback.invoke(true)
            return
        }
        PolicyDialog(ctx(),{
            // A refusal is stored as false, so the dialog appears again on the next launch.
            truthPolicy = it
            callback.invoke(it)
        }).show()

    }

    class PolicyDialog(ctx: BaseActivity, callback: (Boolean) -> Unit) : BaseDialog.Builder<PolicyDialog>(ctx){
        init{
            setContentView(R.layout.policy_dialog)
            // Cancel is turned off, so the dialog can only be closed through the two buttons, and
            // each of them invokes the callback.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            findViewById<TextView>(R.id.tv_ui_cancel).setOnClickListener {
                dismiss()
                callback.invoke(false)
            }
            findViewById<TextView>(R.id.tv_ui_confirm).setOnClickListener {
                dismiss()
                callback.invoke(true)
            }
            findViewById<TextView>(R.id.tv_ui_title).setText("温馨提示")
            val textView = findViewById<TextView>(R.id.tv_message_message)
            // ClickableSpan only receives taps when the TextView uses a link movement method.
            textView.setMovementMethod(LinkMovementMethod.getInstance())
            // A transparent highlight stops a coloured block from showing behind a tapped link.
            textView.setHighlightColor(Color.TRANSPARENT)

            val name = idCtx.getString(R.string.app_name)

            var spanText = SpannableStringBuilder("欢迎使用${name}客户端软件。为了保障客户端的正常运营以及能够向您提供全面的功能服务。我们需要收集你的设备信息、存储权限、定位权限等个人信息。您可阅读")
            var spans = SpannableStringBuilder(spanText,)
            // "《用户协议》" is six characters long. If the text is N characters long before this
            // append, both spans cover N to N+6, which is just the appended title.
            spans.append("《用户协议》").apply {
                setSpan(
                    object : ClickSpan() {
                        override fun onClick(widget: View) {
                            CommonWebViewActivity.loadCommonWebview(ctx, "用户协议", APIACCOUNT.getUserAgreementUrl)
                        }

                    }
                    , length - 6, length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(idCtx,R.color.apptheme)),
                    length - 6, length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // The joining character is appended with no span, so it stays plain and cannot be
            // clicked.
            spans.append("和").apply {  }
            // The same length-minus-six range covers exactly the six-character privacy title.
            spans.append("《隐私政策》").apply {
                setSpan(
                    object : ClickSpan() {
                        override fun onClick(widget: View) {
                            CommonWebViewActivity.loadCommonWebview(ctx, "隐私协议", APIACCOUNT.getUserPrivacyUrl)
                        }

                    }
                    , length - 6, length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(idCtx,R.color.apptheme)),
                    length - 6, length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            spans.append("了解详细信息。如您同意以上条款，请点击“同意”开始接受我们的服务。")
            textView.setText(spans)
        }

    }

    /**
     * Subclasses only supply onClick. The empty drawing hook keeps the colour set by
     * ForegroundColorSpan and leaves out the underline.
     */
    abstract class ClickSpan : ClickableSpan() {
        // Left empty so the link keeps its own colour and gets no underline
        override fun updateDrawState(ds: TextPaint) {

        }

    }

}
