/*
 * Shows one day's income records in a list: the fragment reads a status and a day string from its
 * arguments, asks DailyIncomeListViewModel for that page, and refreshes its DailyIncomeAdapter
 * each time the view model posts one. Tapping a row opens either a refund or an income detail
 * screen.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import android.os.Bundle
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseFragment
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.ui.income.incomerecord.IncomeDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.income.refund.RefundDetailActivity
import com.elrebex.commonuimoudle.ext.linear
import kotlinx.android.synthetic.main.goods_frag.*

class DailyIncomeFragment : BaseFragment() {

    companion object {
        /**
         * Stores status and dayStr under the same keys that req reads back later.
         */
        fun ins(status: String, dayStr: String): DailyIncomeFragment {
            return DailyIncomeFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                    putString("dayStr", dayStr)
                }
            }
        }
    }

    private val vmList by lazyVM(DailyIncomeListViewModel::class.java)
    private val mAdapter = DailyIncomeAdapter()
    override fun getContentView(): Int = R.layout.goods_frag

    override fun onLazyLoad() {

        rv.linear().adapter = mAdapter
        mAdapter.setNewInstance(vmList.reaPage.dataList)
        vmList.ldPage.observe(this) {
            it.notifyRefresh(null, mAdapter)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Only tradeType "2" goes to the refund screen. Any other value, null included, goes
            // to income detail, and both routes pass the same two extras.
            if (item.tradeType == "2") {
                startAct(getBundle().apply {
                    putString("shopJournalAccountId", item.shopJournalAccountId)
                    putString("isIncome", item.isIncome)
                }, RefundDetailActivity::class.java)
            } else {
                startAct(getBundle().apply {
                    putString("shopJournalAccountId", item.shopJournalAccountId)
                    putString("isIncome", item.isIncome)
                }, IncomeDetailActivity::class.java)
            }
        }
        req(1)
    }

    fun req(opt: Int) {
        // By position, status becomes the tradeType argument and dayStr becomes the date. A
        // fragment with no arguments sends null for both.
        vmList.req(opt, arguments?.getString("status"), arguments?.getString("dayStr"))
    }
}
