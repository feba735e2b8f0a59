/*
 * Shows the seller's fund records for one chosen day as a paged list that loads more pages as the
 * user scrolls. initListener sets up the title bar, calendar icon, refresh layout and list, then
 * observes ldPage to push each page into the adapter and makes the first request. The year, month
 * and day fields hold the selected day. The picker callback and load-more both go through req,
 * which builds the query date from those fields. Tapping a record row opens its deal detail.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.funddetail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.PAGE_LOAD_MORE
import com.elrebex.b2c.simplifymallseller.base.PAGE_NORMAL
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.ui.income.deal.DealDetailActivity
import com.elrebex.commonuimoudle.ext.gone
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonuimoudle.ext.visible

import org.joda.time.DateTime

class FundDetailActivity : BaseActivity() {

    /**
     * 今天
     */
    private var time: DateTime = DateTime()

    /**
     * 年
     */
    var year = time.year

    /**
     * 月
     */
    var month = time.monthOfYear

    /**
     * 日
     */
    var day = time.dayOfMonth

    override fun getContentView(): Int = R.layout.common_refresh_list_title_white

    private val vm: FundDetailListViewModel by lazyVM()
    private val mAdapter = FundDetailAdapter()

    override fun initData() {
    }

    override fun initListener() {
        findViewById<TextView>(R.id.text_title).text = "资金明细"
        findViewById<TextView>(R.id.btn_more)?.gone()
        findViewById<ImageView>(R.id.iv_more)?.visible()
        Glide.with(ctx() as FragmentActivity).load(R.drawable.nav_icon_rili_orange)
            .into(findViewById(R.id.iv_more))
        findViewById<View>(R.id.view_tittle_bar)?.gone()
        addClick(this, findViewById<RelativeLayout>(R.id.rl_back), findViewById(R.id.vEnd))
        // Pull-to-refresh is off, so the footer's load-more is the only gesture that fetches; it
        // keeps the selected day and asks with PAGE_LOAD_MORE.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).run {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener { req(PAGE_LOAD_MORE) }
        }
        findViewById<RecyclerView>(R.id.recycler_view).run {
            linear().adapter = mAdapter
        }.also {
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.getItem(position).let {
                    // Only record rows carry an account id; taps on FundDetailDay header rows do
                    // nothing.
                    if (it is FundDetailDataBin) {
                        startAct(DealDetailActivity::class.java) {
                            putString("shopJournalAccountId", it.shopJournalAccountId)
                        }
                    }
                }
            }
        }
        vm.ldPage.observe(this) {
            it.notifyRefresh(findViewById(R.id.refresh_layout), mAdapter)
        }
        req()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finishAct()
            }
            R.id.iv_more, R.id.vEnd -> {
                // The picker opens on the current selection; its callback overwrites the three
                // fields before calling req, so later load-more calls use the new day.
                val pickerDialog = ZtTimePickerDialog(ctx() as Activity, year, month, day,
                    callback = { year, month, day ->
                        this.year = year
                        this.month = month
                        this.day = day
                        req()
                    })
                pickerDialog.show()
            }
        }
    }

    private fun req(opt: Int = PAGE_NORMAL) {
        // Month and day are zero-padded to two digits: month 3 and day 12 give "03" and "12",
        // joined to the year with hyphens.
        vm.req(opt, "${year}-${(if (month < 10) "0$month" else "$month")}-${(if (day < 10) "0$day" else "$day")}")
    }
}
