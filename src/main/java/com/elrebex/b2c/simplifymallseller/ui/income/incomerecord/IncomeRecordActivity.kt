/*
 * Shows the shop's income records as a list with pull-to-refresh and load-more, under a white
 * title bar whose only visible control is back. Every load goes through req to the view model: the
 * first load passes 1, pull-to-refresh passes 2 and load-more passes 3. The view model then
 * publishes a page object on ldPage, and that page updates both the refresh layout and the
 * adapter. Tapping a row opens DailyIncomeActivity for that row's date. The setup runs in
 * initListener and depends on bind, which initContentView assigns first.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.CommonRefreshListTitleWhiteBinding
import com.elrebex.b2c.simplifymallseller.ui.income.DailyIncomeActivity
import com.elrebex.commonuimoudle.custom.liststatusview.CustomPageStatusView
import com.elrebex.commonuimoudle.ext.gone
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.startAct

class IncomeRecordActivity : BaseActivity() {

    private val vm: IncomeRecordListViewModel by lazyVM()

    override fun getContentView() = R.layout.common_refresh_list_title_white
    /**
     * Assigned only in initContentView, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: CommonRefreshListTitleWhiteBinding
    private val mAdapter = IncomeRecordAdapter()
    private lateinit var empty: CustomPageStatusView

    override fun initContentView() {
        // The content view comes from this inflated binding, so views are reached through bind
        // rather than by id lookup.
        bind = CommonRefreshListTitleWhiteBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun initData() {
    }

    override fun initListener() {
        empty = CustomPageStatusView(ctx())
        val header = bind.llBackTittleWhite
        addClick(header.rlBack)
        header.btnMore?.gone()
        header.ivMore?.gone()
        header.viewTittleBar?.gone()
        header.textTitle.text = "收款记录"
        bind.recyclerView.linear().adapter = mAdapter
        bind.refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        bind.refreshLayout.setRefreshHeader(ClassicsHeader(bind.refreshLayout.context))
        // Refresh and load-more share one entry point and differ only by the option code passed to
        // the view model.
        bind.refreshLayout.setOnRefreshListener { req(2) }
        bind.refreshLayout.setEnableLoadMore(true)//是否启用上拉加载功能
        bind.refreshLayout.setRefreshFooter(ClassicsFooter(bind.refreshLayout.context))
        bind.refreshLayout.setOnLoadMoreListener { req(3) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            startAct(DailyIncomeActivity::class.java) {
                // The row's date is passed unchanged, so it may be null if the record has none.
                putString("dayStr", item.date)
            }
        }
        // Bound to this activity's lifecycle, so page results only reach the views while the
        // screen is active.
        vm.ldPage.observe(this) {
            it.notifyRefresh(bind.refreshLayout, mAdapter)
        }
        // Sent after the listeners and the observer are attached.
        req()
    }

    private fun req(opt: Int = 1) {
        vm.req(opt)
    }

    /**
     * Only the back button is registered through addClick, so only that id is handled here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //back
            R.id.rl_back -> {
                finishAct()
            }
        }
    }
}
