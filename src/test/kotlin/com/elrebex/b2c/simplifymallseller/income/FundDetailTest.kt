/*
 * Tests FundDetailActivity, a list of fund movements grouped by day, against the fake backend. The
 * first test picks a date two days back in the calendar dialog and waits until that day heads the
 * list. It then opens a withdrawal row and checks the detail screen against the journal entry
 * behind it. The second test adds ten earlier journal days, waits for ten days, triggers load-more
 * and expects fourteen, then removes the added entries.
 */
package com.elrebex.b2c.simplifymallseller.income

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.income.deal.DealDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.income.funddetail.FundDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.income.funddetail.FundDetailDay
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** Fund detail from a date picked in the calendar, then a trade's detail. */
class FundDetailTest : IncomeTestBase() {

    @Test
    fun pickedDateListsThatDayFirstAndOpensTheTrade() {
        signIn()
        val act = Robolectric.buildActivity(FundDetailActivity::class.java).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }

        val day = LocalDate.now().minusDays(2)
        act.findViewById<View>(R.id.vEnd).performClick()
        val picker = showingDialogWith(R.id.npYear)
        // Setting NumberPicker.value in code does not fire its change listener, so pick calls the
        // listener itself with the old and new value, as a user scroll would.
        fun pick(id: Int, value: Int) {
            val np = picker.findViewById<NumberPicker>(id)
            val old = np.value
            np.value = value
            shadowOf(np).onValueChangeListener?.onValueChange(np, old, value)
        }
        pick(R.id.npYear, day.year)
        pick(R.id.npMonth, day.monthValue)
        pick(R.id.npDay, day.dayOfMonth)
        picker.findViewById<View>(R.id.tvConfirm).performClick()
        // The picked date must become the first node of the adapter, compared in LocalDate's
        // yyyy-MM-dd form.
        waitUntil { ((rv.adapter as BaseNodeAdapter).data.firstOrNull() as? FundDetailDay)?.date == day.toString() }

        rowWith(rv, "提现").performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(DealDetailActivity::class.java.name, intent.component?.className)
        // The row's intent carries shopJournalAccountId, which locates the server journal entry
        // behind it, and tradeType "3" marks that entry as the withdrawal.
        val withdrawal = server.state().journal.first { it.get("shopJournalAccountId").asString == intent.getStringExtra("shopJournalAccountId") }
        assertEquals("3", withdrawal.get("tradeType").asString)

        val deal = Robolectric.buildActivity(DealDetailActivity::class.java, intent).setup().get()
        waitUntil { deal.findViewById<TextView>(R.id.tv_order_status).text.toString() == "提现" }
        // The detail shows the withdrawal as a negative amount with two decimals, together with
        // the expense label.
        assertEquals("-50.00", deal.findViewById<TextView>(R.id.tv_total).text.toString())
        assertEquals("支出", deal.findViewById<TextView>(R.id.tv_pay_status).text.toString())
    }

    @Test
    fun scrollingToTheEndLoadsTheEarlierDays() {
        signIn()
        val st = server.state()
        // One seeded entry serves as a template, and each copy differs from it only in id and
        // time.
        val sample = st.journalOf(SHOP).first()
        // n from 4 to 13 gives ten entries, dated 4 to 13 days ago at 10:00. Each one makes a
        // separate earlier day.
        val added = (4L..13L).map { n ->
            sample.deepCopy().apply {
                addProperty("shopJournalAccountId", "J-earlier-$n")
                addProperty("time", "${LocalDate.now().minusDays(n)} 10:00:00")
            }
        }
        // The journal is changed while holding the state's monitor, so the change does not
        // interleave with code that locks the same object.
        synchronized(st) { st.journal.addAll(added) }
        try {
            val act = Robolectric.buildActivity(FundDetailActivity::class.java).setup().get()
            val rv = act.findViewById<RecyclerView>(R.id.recycler_view)
            fun days() = (rv.adapter as BaseNodeAdapter).data.filterIsInstance<FundDetailDay>().map { it.date }
            // Ten days must be listed before load-more, and afterwards four more must follow,
            // ending with the day 13 days back.
            waitUntil { days().size == 10 }
            act.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
            waitUntil(Duration.ofMillis(50)) { days().size == 14 }
            assertEquals(LocalDate.now().minusDays(13).toString(), days().last())
        } finally {
            // The finally block removes the added entries even when an assertion fails, so later
            // tests see the journal as seeded.
            synchronized(st) { st.journal.removeAll(added) }
        }
    }
}
