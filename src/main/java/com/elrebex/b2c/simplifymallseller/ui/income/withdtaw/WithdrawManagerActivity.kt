/*
 * Shows the withdrawal-management screen, which leads to the bank-card and WeChat binding screens.
 * initContentView inflates the layout through view binding and stores it in the lateinit bind, so
 * it must run before initListener or onResume touch bind. Taps on back, bank and WeChat are routed
 * to onClick. Each resume re-queries the WeChat binding status to refresh the label.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.WithdrawManagerActBinding
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.income.bind.BindBankActivity
import com.elrebex.b2c.simplifymallseller.ui.income.bind.BindWeChatActivity
import com.elrebex.b2c.simplifymallseller.ui.income.bind.BindWeChatStatusViewModel

class WithdrawManagerActivity : BaseActivity() {

    private lateinit var bind: WithdrawManagerActBinding
    private val vmBindWXStatus by lazyVM(BindWeChatStatusViewModel::class.java)
    override fun getContentView(): Int {
        return R.layout.withdraw_manager_act
    }

    override fun initContentView() {
        bind = WithdrawManagerActBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun initData() {

    }

    override fun initListener() {
        bind.llBackTittleWhite.run {
            viewTittleBar.visibility = View.GONE
            ivMore.visibility = View.GONE
            btnMore.visibility = View.GONE
            textTitle.text = "提现管理"
            addClick(this@WithdrawManagerActivity,
                    rlBack
            )
        }
        // Registering tvBank keeps its onClick branch wired, but it cannot be tapped while hidden
        // below.
        addClick(this, bind.tvBank, bind.tvWX)

        // 隐藏绑定银行卡入口

        bind.tvBank.run {
            // The bank entry is hidden together with its label and cost text.
            visibility = View.GONE
            bind.tvLabelBank.visibility = View.GONE
            bind.tvCost.visibility = View.GONE
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finishAct()
            }
            R.id.tvBank -> {
                startAct(BindBankActivity::class.java)
            }
            R.id.tvWX -> {
                startAct(BindWeChatActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from BindWeChatActivity shows the updated
        // status.
        vmBindWXStatus.req {
            // Only a success code together with isBind equal to the string "1" counts as bound; a
            // null response, a failed code or any other value shows unbound.
            if (RespCode.isSuccess(it?.code) && it?.data?.isBind == "1")
                bind.tvWX.text = "已绑定"
            else
                bind.tvWX.text = "未绑定"
        }
    }
}
