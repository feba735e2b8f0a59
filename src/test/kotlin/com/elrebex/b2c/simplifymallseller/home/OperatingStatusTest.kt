package com.elrebex.b2c.simplifymallseller.home

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** ChangeTypeDialog from the workbench header sets the operating state (setShopInfoUrl, operateType 2). */
class OperatingStatusTest : HomeTestBase() {

    /** Opens the dialog from [from], checks it marks [marked] as the current state, taps [choice]. */
    private fun change(home: View, from: Int, marked: Int, choice: Int) {
        // Any of the three header views opens the same dialog; [marked] is the tick on the current
        // state.
        home.findViewById<View>(from).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(marked).visibility)
        dialog.findViewById<View>(choice).performClick()
    }

    /**
     * Puts operatingState back to the seeded "0", because the test leaves the shop in a different
     * state.
     */
    @After
    fun seededState() = shop("2001").addProperty("operatingState", "0")

    @Test
    fun chosenStateIsSavedAndShown() {
        signIn()
        val home = openWorkbench()
        assertEquals("0", shop("2001").str("operatingState"))
        assertTrue(text(home, R.id.tv_shop_status).contains("「自动」"))

        // From the codes asserted below: "0" is automatic (iv_one), "2" is resting (iv_three) and
        // "1" is open (iv_two).
        change(home, R.id.iv_right, R.id.iv_one, R.id.ll_resting)
        waitUntil { text(home, R.id.tv_shop_status) == "休息中" }
        assertEquals("2", shop("2001").str("operatingState"))
        assertEquals("休息一下，更好出发", text(home, R.id.tv_shop_opening_time))

        change(home, R.id.tv_shop_status, R.id.iv_three, R.id.ll_open)
        waitUntil { text(home, R.id.tv_shop_status) == "营业中" }
        assertEquals("1", shop("2001").str("operatingState"))
        assertEquals("变更营业状态", text(home, R.id.tv_shop_opening_time))

        // back to the hours (a fixed shop only): Monday to Sunday 08:00-21:00 in the seed
        change(home, R.id.tv_shop_opening_time, R.id.iv_two, R.id.ll_automatic)
        waitUntil { text(home, R.id.tv_shop_status).contains("「自动」") }
        assertEquals("0", shop("2001").str("operatingState"))
        // In automatic mode the status carries the opening hours after 「自动」.
        assertTrue(text(home, R.id.tv_shop_status).endsWith("「自动」08:00-21:00"))
        assertEquals("周一至周日", text(home, R.id.tv_shop_opening_time))
    }
}
