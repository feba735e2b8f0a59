/*
 * Checks the today-turnover screen against figures the test works out from the backend's journal
 * for shop 2001, then follows the screen's fund-management link into the hub and checks where each
 * of the hub's tiles leads. Expected values are read from server.state() before the screen is
 * built, so the screen and the test count the same seeded entries. Each later screen is built from
 * the Intent the previous one started, so the checks follow the navigation the app itself
 * performs.
 */
package com.elrebex.b2c.simplifymallseller.income

import android.view.View
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.income.FundManageActivity
import com.elrebex.b2c.simplifymallseller.ui.income.TodayTurnoverActivity
import com.elrebex.b2c.simplifymallseller.ui.income.funddetail.FundDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawManagerActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawRecordActivity
import com.elrebex.commonuimoudle.ext.price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Today's turnover, then the fund hub and its tiles. */
class TodayTurnoverTest : IncomeTestBase() {

    @Test
    fun todaysTurnoverAndTheFundHub() {
        signIn()
        // Keeps only entries whose time string begins with LocalDate.now() in yyyy-MM-dd form, so
        // the match relies on the journal writing its times with that date prefix.
        val today = server.state().journalOf(SHOP).filter { it.get("time").asString.startsWith(LocalDate.now().toString()) }
        val income = today.filter { it.get("tradeType").asString == "0" }
        val refunds = today.filter { it.get("tradeType").asString == "2" }
        // Turnover is the sum of income amounts minus the sum of refund amounts: income entries of
        // 1000 and 500 with one refund of 300 give 1200, and the screen must show exactly
        // 1200.price().
        val turnover = income.sumOf { it.get("tradeAmount").asLong } - refunds.sumOf { it.get("tradeAmount").asLong }

        val act = Robolectric.buildActivity(TodayTurnoverActivity::class.java).setup().get()
        // The screen fills in after setup, so the test waits for the formatted turnover instead of
        // asserting at once.
        waitUntil { act.findViewById<TextView>(R.id.tv_today_income).text.toString() == turnover.price() }
        assertEquals(income.size.toString(), act.findViewById<TextView>(R.id.text_income_num).text.toString())
        assertEquals(refunds.size.toString(), act.findViewById<TextView>(R.id.tv_refund_num).text.toString())

        act.findViewById<View>(R.id.label_auth).performClick()
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast())

        act.findViewById<View>(R.id.label_fund_manage).performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(FundManageActivity::class.java.name, intent.component?.className)
        // Built from the captured Intent, so any extras the turnover screen passes reach the hub
        // as they would in the app.
        val hub = Robolectric.buildActivity(FundManageActivity::class.java, intent).setup().get()
        // two answers (balance, today's counts) in either order
        waitUntil {
            hub.findViewById<TextView>(R.id.tv_today_income).text.toString() == balance().price() &&
                hub.findViewById<TextView>(R.id.text_income_num).text.isNotEmpty()
        }
        assertEquals(income.size.toString(), hub.findViewById<TextView>(R.id.text_income_num).text.toString())

        mapOf(
            R.id.label_fund_detail to FundDetailActivity::class.java,
            R.id.tv_withdraw to WithdrawActivity::class.java,
            R.id.label_withdraw_record to WithdrawRecordActivity::class.java,
            R.id.label_withdraw_manage to WithdrawManagerActivity::class.java
        ).forEach { (id, screen) ->
            hub.findViewById<View>(id).performClick()
            // nextStartedActivity takes the queued Intent off the queue, so each click is checked
            // only against the activity it just started.
            assertEquals(screen.name, shadowOf(hub).nextStartedActivity.component?.className)
        }
    }
}
