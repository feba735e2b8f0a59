/*
 * Shows today's turnover for the seller and sends taps on its entries to other screens.
 * initListener registers click handling and subscribes to the view model's ldPage live data.
 * onResume calls req() each time the screen comes to the front. The observer then writes the
 * turnover amount, the income count and the refund count into their text views. onClick picks the
 * action by view id: close, open fund management, show a toast, or open the income records.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.ui.income.incomerecord.IncomeRecordActivity
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonuimoudle.textview.DrawableTextView
import com.elrebex.commonutils.toast.ToastUtils

class TodayTurnoverActivity : BaseActivity() {

    private val vmDiaryIncome: DiaryIncomeInfoViewModel by lazyVM(DiaryIncomeInfoViewModel::class.java)

    override fun getContentView(): Int = R.layout.today_turnover_act
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initData() {
    }

    override fun initListener() {
        addClick(
            listener = this,
            views = *arrayOf(
                findViewById<ImageView>(R.id.iv_back),  //返回按钮
                findViewById<TextView>(R.id.text_income_num),  //今日收益量
                findViewById<TextView>(R.id.tv_refund_num),  //今日退款量
                findViewById<DrawableTextView>(R.id.label_fund_manage),  //资金管理
                findViewById<DrawableTextView>(R.id.label_record),
                findViewById<DrawableTextView>(R.id.label_auth),
                findViewById<Layer>(R.id.layer_turnover)
            )
        )
        // 当天流水统计
        vmDiaryIncome.ldPage.observe(this) {
            // The amount goes through priceLong and then price before it is shown. Each count
            // falls back to "0" when the response, its data or the field is null.
            findViewById<TextView>(R.id.tv_today_income).text =
                it?.getData()?.dirayIncome.priceLong().price()  // 今日流水
            findViewById<TextView>(R.id.text_income_num).text =
                it?.getData()?.incomeCount ?: "0"  // 今日收益量
            findViewById<TextView>(R.id.tv_refund_num).text =
                it?.getData()?.refundCount ?: "0"  // 今日退款量
        }
    }

    /**
     * Requesting here rather than in initData refreshes the figures whenever the user returns from
     * a screen opened by onClick.
     */
    override fun onResume() {
        super.onResume()
        vmDiaryIncome.req()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finishAct()
            }
            R.id.label_fund_manage -> { //资金管理
                startAct(FundManageActivity::class.java)
            }
            // This entry only shows a toast and opens nothing.
            R.id.label_auth -> {  //-----------暂未开放
                ToastUtils.show("该功能暂未开放")
            }
            // The record label and the whole turnover layer both open the same income record
            // screen.
            R.id.label_record, R.id.layer_turnover -> {
                startAct(IncomeRecordActivity::class.java)
            }

        }
    }
}
