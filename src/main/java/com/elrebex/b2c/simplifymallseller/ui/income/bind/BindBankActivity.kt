/*
 * Shows a screen for binding WeChat change withdrawal. The view comes from BindWeChatActBinding,
 * inflated in initContentView, while getContentView returns a separate layout id. initListener
 * sets up the title bar and registers clicks, and onClick only handles the back row, by finishing.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.databinding.BindWeChatActBinding

class BindBankActivity : BaseActivity() {

    private lateinit var bind: BindWeChatActBinding

    override fun getContentView(): Int = R.layout.bind_bank_act

    override fun initContentView() {
        // bind is lateinit and initListener reads it, so this assignment has to come first.
        bind = BindWeChatActBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun initData() {
    }

    override fun initListener() {
        bind.llBackTittleWhite.apply {
            viewTittleBar.visibility = View.GONE
            ivMore.visibility = View.GONE
            textTitle.text = "绑定微信零钱提现"
            btnMore.text = "解除授权"
            btnMore.visibility = View.GONE
            // Inside apply, this is the title bar binding, so the activity has to be named
            // explicitly as the listener.
            addClick(r@ this@BindBankActivity, btnMore, rlBack)
        }
        addClick(r@ this, bind.tvAuth, bind.btnBind)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finishAct()
            }
        }
    }

}
