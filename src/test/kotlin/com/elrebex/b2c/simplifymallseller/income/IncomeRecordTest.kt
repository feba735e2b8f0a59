/*
 * Walks the income screens for the day two days back. The receipt record list opens
 * DailyIncomeActivity for that day, and its total and all-entries tab are checked against the fake
 * server's journal. One income row then opens IncomeDetailActivity, and the refund tab's first row
 * opens RefundDetailActivity. Expected values are computed from server state, and each screen is
 * built by hand from the intent Robolectric recorded.
 */
package com.elrebex.b2c.simplifymallseller.income

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.FragPagerAdapter
import com.elrebex.b2c.simplifymallseller.ui.income.DailyIncomeActivity
import com.elrebex.b2c.simplifymallseller.ui.income.DailyIncomeAdapter
import com.elrebex.b2c.simplifymallseller.ui.income.incomerecord.IncomeDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.income.incomerecord.IncomeRecordActivity
import com.elrebex.b2c.simplifymallseller.ui.income.refund.RefundDetailActivity
import com.elrebex.commonuimoudle.ext.price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Receipt records by day, the day's income (all / refunds), then an income and a refund in detail. */
class IncomeRecordTest : IncomeTestBase() {

    @Test
    fun dailyListSumsTheDayAndOpensIncomeAndRefund() {
        signIn()
        val day = LocalDate.now().minusDays(2)
        val journal = server.state().journalOf(SHOP).filter { it.get("time").asString.startsWith(day.toString()) }
        // Adds tradeAmount over that day's entries of one tradeType, in hundredths, and price()
        // turns such sums into the text shown.
        fun sum(type: String) = journal.filter { it.get("tradeType").asString == type }.sumOf { it.get("tradeAmount").asLong }

        val records = Robolectric.buildActivity(IncomeRecordActivity::class.java).setup().get()
        val rv = records.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Record rows are labelled by day as two-digit month and day followed by 月 and 日, so the
        // row is found by that label.
        rowWith(rv, day.format(DateTimeFormatter.ofPattern("MM月dd日"))).performClick()
        val dayIntent = shadowOf(records).nextStartedActivity
        assertEquals(DailyIncomeActivity::class.java.name, dayIntent.component?.className)
        assertEquals(day.toString(), dayIntent.getStringExtra("dayStr"))

        val daily = Robolectric.buildActivity(DailyIncomeActivity::class.java, dayIntent).setup().get()
        // The day's total is income, type "0", minus refunds, type "2", with a plus sign. For
        // example, 5000 in and 1200 refunded must read "+" followed by price() of 3800.
        waitUntil { daily.findViewById<TextView>(R.id.tv_total).text.toString() == "+" + (sum("0") - sum("2")).price() }
        val pager = daily.findViewById<ViewPager>(R.id.view_pager)
        val tabs = (pager.adapter as FragPagerAdapter).fragments
        val all = tabs[0].requireView().findViewById<RecyclerView>(R.id.rv)
        // The all tab must hold every journal entry of that day, whatever its type.
        waitUntil { all.adapter?.itemCount == journal.size }
        // the "all" tab holds the day's entries: its amounts add up to what the backend holds
        val rows = (all.adapter as DailyIncomeAdapter).data
        // Amounts are compared as totals, so the check holds in any row order.
        assertEquals(journal.sumOf { it.get("tradeAmount").asLong }, rows.sumOf { it.tradeAmount!!.toLong() })

        // income is the first entry of type "0". Its id is matched to the server journal to get
        // the order number the detail screen must show.
        val income = rows.first { it.tradeType == "0" }
        rowWith(all, "订单交易").performClick()
        val incomeIntent = shadowOf(daily).nextStartedActivity
        assertEquals(IncomeDetailActivity::class.java.name, incomeIntent.component?.className)
        val incomeDetail = Robolectric.buildActivity(IncomeDetailActivity::class.java, incomeIntent).setup().get()
        val order = server.state().journal.first { it.get("shopJournalAccountId").asString == income.shopJournalAccountId }
        waitUntil { incomeDetail.findViewById<TextView>(R.id.tv_order_num).text.toString() == order.get("shopOrderId").asString }
        assertEquals(income.tradeAmount!!.toLong().price(), incomeDetail.findViewById<TextView>(R.id.tv_total).text.toString())

        // Switches to the refund tab. requireView throws if that tab's view has not been created
        // by then.
        pager.currentItem = 1
        val refundList = tabs[1].requireView().findViewById<RecyclerView>(R.id.rv)
        waitUntil { (refundList.adapter?.itemCount ?: 0) > 0 }
        val refund = (refundList.adapter as DailyIncomeAdapter).data.first()
        rowWith(refundList, "退款").performClick()
        val refundIntent = shadowOf(daily).nextStartedActivity
        assertEquals(RefundDetailActivity::class.java.name, refundIntent.component?.className)
        val refundDetail = Robolectric.buildActivity(RefundDetailActivity::class.java, refundIntent).setup().get()
        // The refund detail must show the same amount as the first refund row, formatted with
        // price().
        waitUntil { refundDetail.findViewById<TextView>(R.id.tv_refund_price).text.toString() == refund.tradeAmount!!.toLong().price() }
        assertEquals("退款成功", refundDetail.findViewById<TextView>(R.id.tv_refund_status).text.toString())
    }
}
