/*
 * Shows one withdrawal record, found by the record id passed in the intent extra. initContentView
 * inflates the view binding before initListener uses it. initListener sets up the title bar and
 * the long-press copy on the serial number, then requests the record through the view model. The
 * callback hands the returned data to setInfo. setInfo fills in the text fields and resizes and
 * restyles the two progress step markers and their labels according to the record's status string.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.WithdrawDetailActBinding
import com.elrebex.b2c.simplifymallseller.util.ZUtil
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.lp
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonutils.toast.ToastUtils

class WithdrawDetailActivity : BaseActivity() {

    /**
     * lateinit, so any access before initContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: WithdrawDetailActBinding

    /**
     * A missing extra yields an empty string, and that empty id is still sent to the detail
     * request.
     */
    private fun shopWithdrawRecordId(): String =
        intent.getStringExtra("shopWithdrawRecordId") ?: ""

    override fun initContentView() {
        bind = WithdrawDetailActBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun getContentView(): Int = R.layout.withdraw_detail_act
    override fun initData() {}
    override fun initListener() {
        bind.llBackTittleWhite.apply {
            textTitle.text = ""
            btnMore.visibility = View.GONE
            viewTittleBar.visibility = View.GONE
            textTitle.text = "提现详情"
            addClick(this@WithdrawDetailActivity, rlBack)
        }
        // Copies the serial number shown in tvSerialNum, which is only filled once setInfo runs;
        // before that an empty string is copied. Returning true consumes the long press, so no
        // click is raised afterwards.
        bind.labelSerialNum.setOnLongClickListener {
            val msg = if (ZUtil.copy(ctx(), bind.tvSerialNum.text?.toString() ?: ""))
                "单号已复制到您的剪切板"
            else
                "单号复制失败"
            ToastUtils.normal(msg)
            return@setOnLongClickListener true
        }

        // The callback passes the possibly null response's data, so a failed or empty response
        // still renders the fallback texts and the else styling.
        vmWithdrawDetail.req(shopWithdrawRecordId()) {
            setInfo(it?.data)
        }
    }

    private val vmWithdrawDetail: WithdrawDetailViewModel by lazyVM(WithdrawDetailViewModel::class.java)

    /**
     * Only the back button is handled; it is registered through addClick in initListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> finishAct()
        }
    }

    /**
     * With null data every text falls back, either to an empty string or to "无" for the remark,
     * and the status match takes the else branch.
     */
    private fun setInfo(data: WithdrawDetailBin?) {
        bind.tvWithdrawTime.text = data?.withdrawTime ?: ""
        bind.tvWithdrawValue.text = data?.withdrawAmount.priceLong().price()
        bind.tvSerialNum.text = data?.shopWithdrawRecordId ?: ""
        bind.tvWithdrawRemark.text = data?.remark ?: "无"
        bind.tvAccountReceived.text = "微信零钱"

        // Pixel sizes are read from dimension resources; text sizes are converted to float for
        // setTextSize with COMPLEX_UNIT_PX, which applies them as raw pixels without sp scaling.
        val l14 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_37).toFloat()
        val l16 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_48).toFloat()
        val l8 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_24)
        val l22 = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_66)
        // This marker gets level 1 whatever the status is.
        bind.vApplyRefund.background.level = 1
        // Status "1" or "2" enlarges vRefundPass to l22 and bolds its label, using background
        // level 4 or 3 respectively. vRefundCheck shrinks to l8 at level 1. Any other value,
        // including null, does the reverse: vRefundCheck is large at level 2 and vRefundPass is
        // small at level 0.
        when (data?.status) {
            "1" -> {
                //提现成功
                bind.vRefundCheck.lp(l8, l8)
                bind.vRefundCheck.background.level = 1
                bind.vRefundPass.lp(l22, l22)
                bind.vRefundPass.background.level = 4
                bind.tvRefundCheck.apply {
                    typeface = Typeface.DEFAULT
                    setTextColor(ContextCompat.getColor(idCtx, R.color.color_text_999999))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, l14)
                }
                bind.tvRefundPass.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, l16)
                    setTextColor(ContextCompat.getColor(idCtx, R.color.common_ui_333333))
                    typeface = Typeface.DEFAULT_BOLD
                }
                bind.tvRefundPass.text = "提现成功"
            }
            "2" -> {
                bind.vRefundCheck.lp(l8, l8)
                bind.vRefundCheck.background.level = 1
                bind.vRefundPass.lp(l22, l22)
                bind.vRefundPass.background.level = 3
                bind.tvRefundCheck.apply {
                    typeface = Typeface.DEFAULT
                    setTextColor(ContextCompat.getColor(idCtx, R.color.color_text_999999))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, l14)
                }
                bind.tvRefundPass.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, l16)
                    setTextColor(ContextCompat.getColor(idCtx, R.color.common_ui_333333))
                    typeface = Typeface.DEFAULT_BOLD
                }
                bind.tvRefundPass.text = "提现失败"
            }
            else -> {
                bind.vRefundCheck.lp(l22, l22)
                bind.vRefundCheck.background.level = 2
                bind.vRefundPass.lp(l8, l8)
                bind.vRefundPass.background.level = 0
                bind.tvRefundCheck.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, l16)
                    setTextColor(ContextCompat.getColor(idCtx, R.color.common_ui_333333))
                    typeface = Typeface.DEFAULT_BOLD
                }
                bind.tvRefundPass.apply {
                    typeface = Typeface.DEFAULT
                    setTextColor(ContextCompat.getColor(idCtx, R.color.color_text_999999))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, l14)
                }
                bind.tvRefundPass.text = "提现成功"
            }
        }
    }

}
