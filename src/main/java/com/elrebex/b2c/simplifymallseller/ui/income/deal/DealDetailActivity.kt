/*
 * Shows one trade's details. It inflates the view binding, sets up the title bar, watches the view
 * model's page data, and then asks the view model to load the record whose id arrived in the
 * intent's "shopJournalAccountId" extra. Each bean that arrives fills in the status, the signed
 * amount, the income or expense label, the remark and the trade number, while the pay type is
 * always fixed text. The back button closes the screen and the home button starts MainActivity.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.deal

import android.text.SpannableStringBuilder
import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.DealDetailActBinding
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong

//交易详情
class DealDetailActivity : BaseActivity() {
    private lateinit var bind: DealDetailActBinding

    override fun getContentView(): Int {
        return R.layout.deal_detail_act
    }

    override fun initContentView() {
        bind = DealDetailActBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }


    override fun initData() {
    }

    override fun initListener() {
        // The title bar is the white variant: the more button, the more icon and the bar view are
        // hidden, leaving only the title and back.
        with(bind) {
            llBackTittleWhite.run {
                textTitle.text = "交易详情"
                btnMore.visibility = View.GONE
                ivMore.visibility = View.GONE
                viewTittleBar.visibility = View.GONE
                this@DealDetailActivity.addClick(rlBack)
            }
            this@DealDetailActivity.addClick(tvBackHome)
            vm.ldPage.observe(this@DealDetailActivity, {
                // Every field may be null. An isIncome that is missing or not "1" shows as "-" and
                // expense, and a null tradeAmount is passed to priceLong().price() as an empty
                // string.
                tvOrderStatus.text = it?.data?.busiName
                //交易金额
                tvTotal.text = SpannableStringBuilder().append(
                    if (it?.data?.isIncome == "1") {
                        "+"
                    } else {
                        "-"
                    }
                )
                    .append((it?.data?.tradeAmount ?: "").priceLong().price())
                //交易状态
                tvPayStatus.text =
                    if (it?.data?.isIncome == "1") {
                        "收入"
                    } else {
                        "支出"
                    }
                tvPayType.text = "微信支付"
                tvTransactionNum.text = it?.data?.remark
                tvOrderNum.text = it?.data?.tradeNo
            })
            // The request is made after the observer is set up. A missing extra passes null as the
            // id.
            vm.req(intent?.getStringExtra("shopJournalAccountId"))
        }
    }

    /**
     * Built on first use through lazyVM, which first happens inside initListener.
     */
    val vm: DealDetailViewModel by lazyVM(DealDetailViewModel::class.java)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back  -> finishAct()
            R.id.tv_back_home -> startAct(MainActivity::class.java)
        }
    }
}
