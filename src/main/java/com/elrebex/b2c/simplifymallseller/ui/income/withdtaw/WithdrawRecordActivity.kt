/*
 * Shows a shop's withdrawal records in a list with pull-to-refresh and load-more, and opens the
 * detail screen on tap. initListener wires the views and then calls req() for the first load;
 * refresh sends opt 2 and load-more sends opt 3 to the view model. Each page from vm.ldPage gets
 * its month headers flagged, gains a fixed footer note once no more data remains, and is then
 * handed to notifyRefresh.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.CommonRefreshListTitleWhiteBinding
import com.elrebex.commonuimoudle.custom.liststatusview.CustomPageStatusView
import com.elrebex.commonuimoudle.ext.gone
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.startAct

class WithdrawRecordActivity : BaseActivity() {
    private lateinit var bind: CommonRefreshListTitleWhiteBinding
    private val vm: WithdrawRecordListViewModel by lazyVM()
    private val mAdapter = WithdrawRecordAdapter()
    /**
     * Footer note saying records cover the last 90 days, at most the latest 100.
     */
    val bottom: TextView by lazy {
        TextView(this).apply {
            val ph = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_39)
            setPadding(0, ph, 0, ph)
            setTextColor(ContextCompat.getColor(idCtx, R.color.color_text_999999))
            textSize =
                ctx().resources.getDimensionPixelSize(R.dimen.qb_px_36).toFloat()
            text = "提现记录展示近90天,且最多展示最近100条"
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(-1, -2)
        }
    }

    override fun getContentView(): Int = R.layout.common_refresh_list_title_white
    private lateinit var empty: CustomPageStatusView

    override fun initContentView() {
        bind = CommonRefreshListTitleWhiteBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun initData() {
    }

    override fun initListener() {
        empty = CustomPageStatusView(ctx())
        bind.llBackTittleWhite.apply {
            this@WithdrawRecordActivity.addClick(rlBack)
            btnMore?.gone()
            ivMore?.gone()
            viewTittleBar?.gone()
            textTitle.text = "提现记录"
        }
        bind.recyclerView.linear().adapter = mAdapter
        bind.refreshLayout.setEnableRefresh(true)
        bind.refreshLayout.setRefreshHeader(ClassicsHeader(bind.refreshLayout.context))
        bind.refreshLayout.setOnRefreshListener {
            req(2)
        }
        bind.refreshLayout.setEnableLoadMore(true)
        bind.refreshLayout.setRefreshFooter(ClassicsFooter(bind.refreshLayout.context))
        bind.refreshLayout.setOnLoadMoreListener {
            req(3)
        }
        // Passes the tapped record's id to the detail screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).let {
                startAct(WithdrawDetailActivity::class.java) {
                    putString("shopWithdrawRecordId", it.shopWithdrawRecordId)
                }
            }
        }
        vm.ldPage.observe(this) {
            var t: String? = null
            // Only load-more extends the list, so t starts from the last loaded month; otherwise t
            // starts null and the first dated record becomes a header.
            if (!mAdapter.data.isNullOrEmpty() && it.opt == 3) {
                t = mAdapter.data.last().monthCalendar
            }
            it.data?.forEach {
                // Example: months 5,5,4 mark header, plain, header; after a list ending in 4, a
                // load-more of 4,3 marks plain, header. Records with no month are never headers.
                if (!it.monthCalendar.isNullOrEmpty() && t != it.monthCalendar) {//头布局
                    t = it.monthCalendar
                    it.header = true
                } else {
                    it.header = false
                }
            }

            if (it.isSuccess && it.noMoreData) {
                // A view that already has a parent can't be added again, so later last pages skip
                // this step.
                if (bottom.parent == null) {
                    mAdapter.addFooterView(bottom)
                }
            }
            it.notifyRefresh(bind.refreshLayout, mAdapter)
        }
        req()
    }

    /**
     * Default opt 1 is the first load; refresh passes 2 and load-more passes 3, and these come
     * back as it.opt.
     */
    private fun req(opt: Int = 1) {
        vm.req(opt)
    }
}
