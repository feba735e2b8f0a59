/*
 * Shows a screen of orders that have refund requests. It embeds OrderListFragment.ins("5") in
 * frag_container and sets up the title bar: the back area finishes the activity, the title is set,
 * and the more button is hidden.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity

/**
 * @Description :已申请退款Activity
 */
class RefundApplyActivity : BaseActivity() {
    override fun getContentView(): Int = R.layout.order_refund_apply_act

    override fun initListener() {
        val fragment = OrderListFragment.ins("5")
        // The transaction is committed synchronously and does not throw if the activity state has
        // already been saved. Each call to initListener adds another fragment instance.
        supportFragmentManager.beginTransaction().add(R.id.frag_container,fragment)
            .commitNowAllowingStateLoss();
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finishAct() }
        findViewById<TextView>(R.id.text_title).text = "退款申请"

        findViewById<View>(R.id.btn_more)?.visibility = View.GONE

    }


}
