/*
 * Fund overview screen. It observes FundViewModel for the withdrawable amount and
 * DiaryIncomeInfoViewModel for today's income and refund counts. Both are asked to reload on every
 * onResume, so the figures are current after returning from a sub-screen. Clicks on the labelled
 * views open fund detail, withdrawal, withdrawal records or withdrawal management.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.FundManageActBinding
import com.elrebex.b2c.simplifymallseller.ui.income.funddetail.FundDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawManagerActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawRecordActivity
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong

/**
 * 资金管理：可提现金额、今日收款/退款笔数，进入资金明细、提现、提现记录、提现管理
 */
class FundManageActivity : BaseActivity() {

    /**
     * Set in initContentView, which must run before initListener reads it.
     */
    private lateinit var bind: FundManageActBinding
    private val vmFund: FundViewModel by lazyVM()
    private val vmDiaryIncome: DiaryIncomeInfoViewModel by lazyVM()

    override fun getContentView(): Int = R.layout.fund_manage_act

    /**
     * Replaces inflation by layout id with view binding; getContentView still names the same
     * layout.
     */
    override fun initContentView() {
        bind = FundManageActBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Nothing loads here; the requests start in onResume.
     */
    override fun initData() {
    }

    override fun initListener() {
        addClick(
            this,
            bind.ivBack,  //返回按钮
            bind.tvWithdraw,  //提现
            bind.labelFundDetail,  //资金明细
            bind.labelWithdrawRecord,  //提现记录
            bind.labelWithdrawManage  //提现管理
        )
        // 可提现金额
        vmFund.ldPage.observe(this) {
            // The amount string goes through priceLong() and then price() for display.
            bind.tvTodayIncome.text = it?.data?.availableAmount.priceLong().price()
        }
        // 今日收款、退款笔数
        vmDiaryIncome.ldPage.observe(this) {
            // Missing data shows "0" for both counts.
            bind.textIncomeNum.text = it?.getData()?.incomeCount ?: "0"
            bind.tvRefundNum.text = it?.getData()?.refundCount ?: "0"
        }
    }

    /**
     * The observers are attached in initListener, so replies to these requests reach the views.
     */
    override fun onResume() {
        super.onResume()
        vmFund.req()
        vmDiaryIncome.req()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finishAct()
            R.id.tv_withdraw -> startAct(WithdrawActivity::class.java)
            R.id.label_fund_detail -> startAct(FundDetailActivity::class.java)
            R.id.label_withdraw_record -> startAct(WithdrawRecordActivity::class.java)
            R.id.label_withdraw_manage -> startAct(WithdrawManagerActivity::class.java)
        }
    }
}
