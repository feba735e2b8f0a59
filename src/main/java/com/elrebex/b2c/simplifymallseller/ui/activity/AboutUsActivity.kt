/*
 * Shows an about screen: initData sets the title, hides the extra header button and shows the app
 * version, while onClick lets the back row close the screen and each of three rows open the shared
 * web view with a fixed Chinese title and a URL taken from APIACCOUNT.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.commonutils.Util
import kotlinx.android.synthetic.main.activity_about_us.*

/**
 * 关于我们界面
 */
class AboutUsActivity : BaseActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_about_us
    }

    override fun initData() {
        text_title.text = "关于我们"
        btn_more.visibility = View.GONE
        tv_version_name.text = packageVersion
    }

    override fun initListener() {
        // Passes this activity together with the four views that onClick handles; any other id
        // falls into the empty else branch.
        addClick(
            this, rl_back, rl_about_us, set_user_protocol, set_user_privacy
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> finishAct()
            R.id.rl_about_us -> {
              CommonWebViewActivity.loadCommonWebview(this, "关于我们", APIACCOUNT.getAboutUsUrl)
            }
            R.id.set_user_protocol -> {
                CommonWebViewActivity.loadCommonWebview(this, "用户协议", APIACCOUNT.getUserAgreementUrl)
            }
            R.id.set_user_privacy -> {
                CommonWebViewActivity.loadCommonWebview(this, "隐私协议", APIACCOUNT.getUserPrivacyUrl)
            }
            else -> {

            }
        }
    }

    // Computed through Util.getVersion on every read, not cached; initData reads it once.
    private val packageVersion: String
        get() = Util.getVersion(this)
}
