/*
 * Shows a single refund record. It reads the journal account id from the intent and requests the
 * record from the shared income/refund detail view model with "2". When the view model's page
 * LiveData emits, it fills in the amount, order number and time, plus a two-node progress
 * indicator whose sizes, drawable levels, fonts and labels depend on the status. The amount and
 * date stored by setInfo are reused by the order-detail click, which either closes this screen or
 * opens the income detail.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.refund

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.RefundDetailActBinding
import com.elrebex.b2c.simplifymallseller.ui.income.incomerecord.IncomeDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.income.incomerecord.IncomeOrRefundDetailBin
import com.elrebex.b2c.simplifymallseller.ui.income.incomerecord.IncomeOrRefundDetailViewModel
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.lp
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonuimoudle.ext.startAct

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * 退款详情
 */
class RefundDetailActivity : BaseActivity(){

    /**
     * A missing extra or a missing intent both give false, so the order-detail link opens the
     * income detail screen.
     */
    private fun fromIncome() = intent?.getBooleanExtra("fromIncome",false) ?: false
    /**
     * Falls back to an empty string, which is still sent to vm.req and forwarded on click.
     */
    private fun shopJournalAccountId() = intent?.getStringExtra("shopJournalAccountId") ?: ""
    private lateinit var bind: RefundDetailActBinding
    val vm by lazyVM(IncomeOrRefundDetailViewModel::class.java)
    /**
     * Set by setInfo and read by onClick. A tap before data arrives forwards these initial empty
     * strings.
     */
    var amount: String? = ""
    var date: String? = ""

    override fun initContentView() {
        bind = RefundDetailActBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun getContentView(): Int {
        return R.layout.refund_detail_act
    }

    override fun initData() {

    }

    override fun initListener() {
        // Both views are registered here and again in the blocks below. onClick routes the taps by
        // view id.
        addClick(this,bind.llBackTittleWhite.rlBack,bind.tvOrderDetail)
        bind.llBackTittleWhite.apply {
            textTitle.text = "退款详情"
            btnMore.visibility = View.GONE
            ivMore.visibility = View.GONE
            addClick(this@RefundDetailActivity,rlBack)
        }
        bind.apply {
            addClick(this@RefundDetailActivity,tvOrderDetail)
        }
        // Only a non-null page with non-null data reaches setInfo, so a null emission leaves the
        // views unchanged. Each later emission redraws the whole screen.
        vm.ldPage.observe(this) {
            it?.data?.let { data -> setInfo(data) }
        }
        vm.req(shopJournalAccountId(),"2")
    }

    private fun setInfo(info: IncomeOrRefundDetailBin?) {
        // Null fields become empty strings, so onClick never forwards null.
        amount = info?.amount ?: ""
        date = info?.finishTime ?: ""
        // The amount string goes through the priceLong then price extensions, and the safe calls
        // keep a null result from throwing.
        bind.tvRefundPrice.text = amount?.priceLong()?.price()
        bind.tvRefundApplyTime.text = date

        bind.tvRefundNum.text = info?.shopOrderId ?: ""
        bind.tvRefundType.text = "退回微信"
        // m17 and m24 are pixel text sizes for the inactive and active labels. p24 and p33 are the
        // small and large node sizes.
        val m17 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_37).toFloat()
        val m24 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_48).toFloat()
        val p24 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_24)
        val p33 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_66)
        // The apply node keeps level 1 whatever the status. Only the check and pass nodes change
        // below.
        bind.vApplyRefund.background.level = 1
        // "0" enlarges and bolds the check step, while "1" and "3" share the success layout. Any
        // other value, including a null status or null info, falls to the failure branch.
        when (info?.status) {
            //退款中
            "0" -> {
                bind.tvRefundStatus.text = "退款中"
                bind.vRefundCheck.lp(p33,p33)
                bind.vRefundCheck.background.level = 2
                bind.vRefundPass.lp(p24,p24)
                bind.vRefundPass.background.level = 0
                bind.tvRefundCheck.setTextSize(TypedValue.COMPLEX_UNIT_PX, m24)
                bind.tvRefundCheck.setTextColor(ContextCompat.getColor(idCtx, R.color.common_ui_333333))
                bind.tvRefundCheck.typeface = Typeface.DEFAULT_BOLD
                bind.tvRefundPass.typeface = Typeface.DEFAULT
                bind.tvRefundPass.setTextColor(ContextCompat.getColor(idCtx, R.color.color_text_999999))
                bind.tvRefundPass.setTextSize(TypedValue.COMPLEX_UNIT_PX, m17)
                bind.tvRefundPass.text = "退款中"
            }
            //退款成功
            "1", "3" -> {
                bind.tvRefundStatus.text = "退款成功"
                bind.vRefundCheck.lp(p24,p24)
                bind.vRefundCheck.background.level = 1
                bind.vRefundPass.lp(p33,p33)
                bind.vRefundPass.background.level = 4
                bind.tvRefundCheck.typeface = Typeface.DEFAULT
                bind.tvRefundCheck.setTextColor(ContextCompat.getColor(idCtx, R.color.color_text_999999))
                bind.tvRefundCheck.setTextSize(TypedValue.COMPLEX_UNIT_PX, m17)
                bind.tvRefundPass.setTextSize(TypedValue.COMPLEX_UNIT_PX, m24)
                bind.tvRefundPass.setTextColor(ContextCompat.getColor(idCtx, R.color.common_ui_333333))
                bind.tvRefundPass.typeface = Typeface.DEFAULT_BOLD
                // A null or empty finishTime skips formatting, so the label reads just 退款成功.
                // Otherwise a second line shows the finish time reduced to month-day hour:minute.
                var time = info.finishTime
                if (!time.isNullOrEmpty()) {
                    time = "\n于${toFormatDate(time).toString("MM-dd HH:mm")}退款成功"
                }
                // The elvis handles a null time. An empty time is appended as is, which adds
                // nothing.
                bind.tvRefundPass.text = "退款成功${time ?: ""}"
            }
            else -> {
                bind.tvRefundStatus.text = "退款失败"
                bind.vRefundCheck.lp(p24,p24)
                bind.vRefundCheck.background.level = 1
                bind.vRefundPass.lp(p33,p33)
                bind.vRefundPass.background.level = 3
                bind.tvRefundCheck.typeface = Typeface.DEFAULT
                bind.tvRefundCheck.setTextColor(ContextCompat.getColor(idCtx, R.color.color_text_999999))
                bind.tvRefundCheck.setTextSize(TypedValue.COMPLEX_UNIT_PX, m17)
                bind.tvRefundPass.setTextSize(TypedValue.COMPLEX_UNIT_PX, m24)
                bind.tvRefundPass.setTextColor(ContextCompat.getColor(idCtx, R.color.common_ui_333333))
                bind.tvRefundPass.typeface = Typeface.DEFAULT_BOLD
                bind.tvRefundPass.text = "退款失败"
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> finishAct()
            R.id.tv_order_detail -> {
                // Opened from the income screen, so finishing returns there instead of stacking
                // another detail screen.
                if (fromIncome()) finishAct()
                else startAct(IncomeDetailActivity::class.java){
                    putString("shopJournalAccountId",shopJournalAccountId())
                    putString("refundTime",date ?: "")
                    putString("refundPrice",amount ?: "")
                }
            }
        }
    }

    /**
     * Parses with the fixed yyyy-MM-dd HH:mm:ss pattern in the default zone. Joda throws
     * IllegalArgumentException when the string does not match, and nothing here catches it.
     */
    private fun toFormatDate(dateTimeStr: String): DateTime =
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            .parseDateTime(dateTimeStr)
}
