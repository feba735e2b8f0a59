/*
 * Opens the withdrawal-record list for the signed-in shop, finds the seeded 50.00 withdrawal by
 * its text and follows the tap into its detail screen. The detail is built from the Intent the
 * list started, so the record id passed as an extra is what the detail loads by. The last step
 * checks that a long press on the serial number's label puts the number on the clipboard.
 */
package com.elrebex.b2c.simplifymallseller.income

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Withdrawal records, then a withdrawal's detail. */
class WithdrawRecordTest : IncomeTestBase() {

    @Test
    fun seededWithdrawalIsListedAndOpensItsDetail() {
        signIn()
        val act = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter fills after the list loads, and rowWith needs items to scan.
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }

        rowWith(rv, "50.00").performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(WithdrawDetailActivity::class.java.name, next.component?.className)
        // The detail screen is reached with this extra alone, so renaming the key on either side
        // breaks the hand-off.
        assertEquals("6001", next.getStringExtra("shopWithdrawRecordId"))

        val detail = Robolectric.buildActivity(WithdrawDetailActivity::class.java, next).setup().get()
        // The wait on the serial number makes sure the detail answer has been bound before the
        // other fields are read.
        waitUntil { detail.findViewById<TextView>(R.id.tv_serial_num).text.toString() == "6001" }
        assertEquals("50.00", detail.findViewById<TextView>(R.id.tv_withdraw_value).text.toString())
        assertEquals("周结", detail.findViewById<TextView>(R.id.tv_withdraw_remark).text.toString())
        assertEquals("提现成功", detail.findViewById<TextView>(R.id.tv_refund_pass).text.toString())

        // a long press on the serial number's label copies the number
        detail.findViewById<View>(R.id.label_serial_num).performLongClick()
        // Read back through the detail's own context, the same one the copy went through.
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("6001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
