/*
 * Lets the user withdraw funds. It loads the withdrawable balance, presets the payout method from
 * the WeChat binding status, and checks each typed amount against the balance. onResume refreshes
 * the balance and the binding status. The amount field's text watcher drives the inline over-limit
 * tip. The withdraw button runs local checks, then a shop owner info request, then a verification
 * code dialog whose confirm submits the withdrawal. Amounts are compared as Long hundredths of a
 * yuan, made by multiplying the typed yuan text by 100 and rounding. withDrawMax, selectWay and
 * explain are shared across these steps.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.WithdrawActBinding
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.income.FundViewModel
import com.elrebex.b2c.simplifymallseller.ui.income.VerifyCodeDialog
import com.elrebex.b2c.simplifymallseller.ui.income.bind.BindWeChatStatusViewModel
import com.elrebex.b2c.simplifymallseller.ui.income.bind.ShopOwnerInfoViewModel
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils

class WithdrawActivity : BaseActivity() {

    /**
     * Withdrawable balance in hundredths of a yuan, the same unit as the typed amount times 100.
     * reqFundInfo sets it, clamping it to zero or more, and both tips and withdraw use it as the
     * upper bound.
     */
    var withDrawMax = 0L
    private val vmFund: FundViewModel by lazyVM()
    internal val vmCode: VerifyCodeViewModel by lazyVM()
    private val vmWithdraw: WithdrawViewModel by lazyVM()
    private val vmBindWXStatus: BindWeChatStatusViewModel by lazyVM()
    private val vmShopOwnerInfo: ShopOwnerInfoViewModel by lazyVM()
    /**
     * Withdrawal note sent with the withdraw request and prefilled into CenterInputDialog; empty
     * means no note has been entered.
     */
    var explain = ""
    lateinit var bind: WithdrawActBinding
    override fun getContentView(): Int {
        return R.layout.withdraw_act
    }

    override fun initContentView() {
        bind = WithdrawActBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun initData() {
        updateSelectWay(0)
    }

    /**
     * Stores the method and shows its label; any value other than 1 or 2 shows the prompt to
     * choose one.
     */
    private fun updateSelectWay(way: Int) {
        selectWay = way
        bind.tvWay.text = when (way) {
            1 -> "微信零钱"
            2 -> "银行卡"
            else -> "请选择"
        }
    }

    /**
     * 2：银行卡
     * 1：微信
     * 0：未选择
     */
    var selectWay = 0

    override fun initListener() {
        val llBack = bind.llBackTittleWhite
        llBack.run {
            viewTittleBar?.isVisible = false
            btnMore?.isVisible = false
            textTitle.text = "提现"
            addClick(this@WithdrawActivity, rlBack)
        }
        bind.run {
            addClick(
                this@WithdrawActivity,
                tvWay,
                tvAll,
                ivClear,
                tvExplain,
                tvWithdraw
            )
            etMoney.run {
                // Caps the typed text at eight characters, for example "99999.99".
                setMaxLength(8)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // Empty text brings back the maximum-amount hint and skips the limit check;
                    // any other text hides the hint and re-runs tips.
                    override fun afterTextChanged(s: Editable?) {
                        val str = s?.toString() ?: ""
                        if (str.isEmpty()) {
                            tvHint?.isVisible = true
                        } else {
                            tvHint?.isVisible = false
                            tips(str)
                        }
                    }
                })
                // Puts the note row into its empty state before any note exists.
                explain("")
            }
        }
    }

    /**
     * Converts the yuan text to hundredths with rounding, so "12.34" becomes 1234. Text that
     * cannot be parsed, such as ".", becomes 0 and so never shows the over-limit tip.
     */
    internal fun tips(str: String) {
        val money = try {
            Math.round(str.toDouble()*100)
        } catch (e: Exception) {
          0L
        }
        if (money>withDrawMax){
            bind.tvTips?.isVisible=true
            bind.tvTips?.text = SpannableStringBuilder().apply {
                val color = Color.parseColor("#FF5F7D")
                append("输入金额超出可提现金额")
                setSpan(
                    ForegroundColorSpan(color),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        }else{
            bind.tvTips?.isVisible=false
        }
    }

    override fun onResume() {
        super.onResume()
        reqFundInfo()
        // Runs on every return to the screen and overwrites the current method. A successful
        // response with isBind "1" selects WeChat (1); any other response resets the method to
        // unselected (0).
        vmBindWXStatus.req {
            if (RespCode.isSuccess(it?.code) && it?.data?.isBind == "1") {
                updateSelectWay(1)
            } else {
                updateSelectWay(0)
            }
        }
    }

    internal fun reqFundInfo() {
        vmFund.req {
            // A missing amount becomes 0 and a negative one is clamped to 0, so every later amount
            // of 1 or more counts as over the limit.
            withDrawMax = it?.data?.availableAmount?.priceLong() ?: 0L
            if (withDrawMax <= 0) {
                withDrawMax = 0
            }
            bind.tvHint.text = "最多提现金额" + withDrawMax.price() + "元"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_clear -> {
                bind.tvHint?.isVisible = true
                // Clearing the text also fires the watcher's empty branch, which shows the same
                // hint.
                bind.etMoney.setText("")
            }

            R.id.rl_back -> {
                finishAct()
            }

            R.id.tv_all -> {
                withdrawAll()
            }

            R.id.tv_explain -> {
                inputExplain()
            }

            R.id.tv_way -> {
                way()
            }

            R.id.tv_withdraw -> {
                withdraw()
            }
        }
    }

    private fun inputExplain() {
        CenterInputDialog(ctx(), explain) {
            explain(it)
        }.show()
    }

    private fun explain(str: String) {
        explain = str
        if (str.isEmpty()) {
            bind.tvExplain?.isVisible = true
            bind.tvExplainEdit?.isVisible = false
        } else {
            bind.tvExplainEdit.run {
                movementMethod = LinkMovementMethod.getInstance()
                // A zero highlight colour removes the tint that would otherwise flash over the
                // clickable suffix when it is pressed.
                highlightColor = 0
                text = SpannableStringBuilder().apply {

                    val color3 = ContextCompat.getColor(ctx(), R.color.color_text_33333)
                    append(str)
                    setSpan(
                        ForegroundColorSpan(color3),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // The empty updateDrawState skips the default link underline and colour, so
                    // the suffix looks like plain text but still reopens the note dialog.
                    val spans: Array<Any> = arrayOf(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            inputExplain()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                        }
                    })
                    append(" 修改 ")
                    for (span in spans) {
                        // The range starts at length minus the suffix length, so only the appended
                        // " 修改 " is clickable. With SPAN_INCLUSIVE_EXCLUSIVE, the colour span set
                        // earlier does not grow over this appended suffix.
                        setSpan(
                            span,
                            length - " 修改 ".length,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            bind.tvExplain?.isVisible = false
            bind.tvExplainEdit?.isVisible = true
        }
    }

    private fun way() {
        // Passes whether WeChat is the current method, so the dialog can reflect the current
        // choice.
        ReceiptMethodDialog(ctx(), selectWay == 1).show()
    }

    private fun withdrawAll() {
        // Setting the text fires the watcher, so the hint and tip update for the filled-in
        // balance.
        bind.etMoney.setText(withDrawMax.price())
    }


    /**
     * Checks run in order: a method is chosen, text is present, it parses to a positive amount,
     * and it is at most the balance. For example, with a balance of 5000, "50.01" gives 5001 and
     * is rejected.
     */
    private fun withdraw() {
        if (selectWay <= 0) {
            ToastUtils.normal("请先选择到账方式")
            return
        }
        val withdrawStr = bind.etMoney.text.toString()
        if (withdrawStr.length == 0) {
            ToastUtils.normal("请输入金额")
            return
        }
        val withdraw = try {
            Math.round(withdrawStr.toDouble() * 100)
        } catch (e: Exception) {
           0L
        }
        if (withdraw <= 0) {
            ToastUtils.normal("输入金额有误，请重新输入")
            return
        }
        if (withdraw > withDrawMax) {
            ToastUtils.normal("输入金额有误，请重新输入")
            return
        }

        // The code dialog opens from this request's callback, which ignores the response and
        // passes on the amount already checked.
        vmShopOwnerInfo.req {
            inputCode(withdraw)
        }
    }

    /**
     * The first lambda asks vmCode to send a code and shows the server message, or "发送失败", when
     * isSuccess is not true. The confirm lambda submits the note, the entered code and the amount
     * in hundredths. On callback it closes the dialog and reloads the balance, so the hint and
     * limit reflect the new balance.
     */
    internal fun inputCode(withdraw: Long) {
        VerifyCodeDialog(
            ctx(), {
                vmCode.req {
                    if (it?.isSuccess != true) {
                        ToastUtils.normal(it?.msg ?: "发送失败")
                    }
                }
            },

            ) { code, dialog ->
            vmWithdraw.req(explain, code, withdraw) {
                dialog.dismiss()
                reqFundInfo()
            }
        }.show()
    }
}
