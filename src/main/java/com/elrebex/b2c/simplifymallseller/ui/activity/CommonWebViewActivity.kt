/*
 * A screen that shows one web page under a title bar. loadCommonWebview is the entry point and
 * passes the title and URL as intent extras under "title" and "url", which initData reads back.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebViewClient
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import kotlinx.android.synthetic.main.activity_common_web_view.*

/**
 * 通用 H5 页面（用户协议、隐私政策、常见问题、关于我们）
 */
class CommonWebViewActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun loadCommonWebview(ctx: Context, title: String, url: String) {
            ctx.startActivity(
                Intent(ctx, CommonWebViewActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("url", url)
            )
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_common_web_view
    }

    override fun initData() {
        text_title.text = intent.getStringExtra("title")
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // an external browser.
        web_view.webViewClient = WebViewClient()
        // A missing extra falls back to an empty string rather than null.
        web_view.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initListener() {
        // The back button is the only clickable view, and onClick finishes the screen.
        addClick(this, rl_back)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.rl_back) finishAct()
    }
}
