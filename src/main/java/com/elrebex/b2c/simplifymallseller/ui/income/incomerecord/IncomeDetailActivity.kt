/*
 * Shows the details of one income record, identified by the shopJournalAccountId intent extra.
 * initListener sets up the title bar, the list and the click targets, then observes vm.ldPage
 * before calling vm.req with type "0". The observer fills the text views and stores shopOrderId,
 * which onClick later passes to the order detail screen. An optional refund row is built from the
 * refundTime and refundPrice extras, and tapping it opens the refund detail screen with fromIncome
 * set to true.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.IncomeOrRefundDetailActBinding
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.income.IncomeDetailRefundAdapter
import com.elrebex.b2c.simplifymallseller.ui.income.IncomeDetailRefundBin
import com.elrebex.b2c.simplifymallseller.ui.income.refund.RefundDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.order.detail.OrderDetailActivity
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonuimoudle.ext.startAct

class IncomeDetailActivity : BaseActivity() {
    val vm by lazyVM(IncomeOrRefundDetailViewModel::class.java)
    private val mAdapter = IncomeDetailRefundAdapter()
    private lateinit var bind: IncomeOrRefundDetailActBinding

    override fun initContentView() {
        bind = IncomeOrRefundDetailActBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun getContentView(): Int = R.layout.income_or_refund_detail_act

    private fun shopJournalAccountId(): String {
        // A missing extra becomes an empty string, so the request is still sent with an empty id.
        return intent?.getStringExtra("shopJournalAccountId") ?: ""
    }

    private fun refundTime(): String? {
        return intent?.getStringExtra("refundTime")
    }

    private fun refundPrice(): String? {
        return intent?.getStringExtra("refundPrice")
    }

    override fun initData() {
    }

    override fun initListener() {
        bind.llBackTittleWhite.apply {
            textTitle.text = "收款详情"
            btnMore?.visibility = View.GONE
            ivMore?.visibility = View.GONE
            addClick(
                this@IncomeDetailActivity, rlBack
            )
        }
        bind.recyclerView.apply {
            linear().adapter = mAdapter
        }
        addClick(
            this@IncomeDetailActivity,
            bind.tvOrderDetail, bind.tvBackHome
        )
        val refundTime = refundTime()
        val refundPrice = refundPrice()
        // The refund row is added only when both extras are present. Otherwise no list is set
        // here.
        if (refundTime != null && refundPrice != null) {
            mAdapter.setNewInstance(arrayListOf(IncomeDetailRefundBin(refundTime, refundPrice)))
        }
        // Every row opens the same refund detail screen for this journal account, whichever
        // position was tapped.
        mAdapter.setOnItemClickListener { _, _, _ ->
            startAct(RefundDetailActivity::class.java) {
                putString("shopJournalAccountId", shopJournalAccountId())
                putBoolean("fromIncome", true)
            }
        }
        vm.ldPage.observe(this) {
            // A null body or null data leaves all views unchanged, which covers the error path
            // where the view model posts a null body.
            if (it?.data == null) return@observe
            bind.tvOrderStatus.text = "正常收款订单"
            // A null amount sets the text to null. Otherwise the string is converted by priceLong
            // and then formatted by price.
            bind.tvTotal.text = it?.data?.amount?.let { amount -> amount.priceLong().price() }
            // Status codes map to four labels. "0" and any unknown or null code share the "unpaid"
            // label. "1" to "3" count as paid. "4", "6" and "7" count as refunded. "5", "10" and
            // "11" count as refunding.
            bind.tvPayStatus.text = when (it?.data?.status) {
                "0" -> "未支付"
                "1" -> "已支付"
                "2" -> "已支付"
                "3" -> "已支付"
                "4" -> "已退款"
                "5" -> "退款中"
                "6" -> "已退款"
                "7" -> "已退款"
                "10" -> "退款中"
                "11" -> "退款中"
                else -> "未支付"
            }
            // The payment type is always shown as WeChat Pay, and the payType field is ignored.
            bind.tvPayType.text = "微信支付"
            bind.tvTransactionNum.text = it?.data?.tradeNo
            bind.tvTransactionTime.text = it?.data?.finishTime
            // This is cached so the order detail click can use it.
            shopOrderId = it?.data?.shopOrderId
            bind.tvOrderNum.text = shopOrderId
        }
        vm.req(shopJournalAccountId(), "0")
    }

    /**
     * This stays null until a response with data arrives, so a tap on order detail before then
     * passes null.
     */
    var shopOrderId: String? = null
    /**
     * The handled ids match the views registered with addClick in initListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finishAct()
            }

            R.id.tv_back_home -> {
                startAct(MainActivity::class.java)
            }

            R.id.tv_order_detail -> {
                startAct(OrderDetailActivity::class.java) {
                    putString("shopId", AccountManager.shopId)
                    putString("shopOrderId", shopOrderId)
                }
            }
        }
    }
}
