/*
 * Launches ShopPickSettingActivity with a shop status and a workday extra, and waits for the pick
 * window loaded from the server. It changes start, end and preparation time through the edit
 * dialog's list pickers and saves. The new window must then show on the open screen, be stored
 * under the pick object of shop 2001, and appear again in a freshly launched screen.
 */
package com.elrebex.b2c.simplifymallseller.home

import android.app.Dialog
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.ShopPickSettingActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.ShowInfoWeekdayBin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The self-pick window is changed in ShopPickSettingDialog, saved (changePickTimeRange) and read back (pickTimeRange). */
class ShopPickSettingTest : HomeTestBase() {

    /**
     * Both launches use identical extras, so anything new on the second screen can only come from
     * the server.
     */
    private fun open() = Robolectric.buildActivity(
        ShopPickSettingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ShopPickSettingActivity::class.java)
            .putExtra("shopStatus", "1")
            .putExtra("workday", ShowInfoWeekdayBin(1, "08:00", "21:00", 1))
    ).setup().get()

    /**
     * Taps the row of the latest list dialog whose text equals [text]. first throws
     * NoSuchElementException when no row matches, and a child that is not a TextView fails the
     * cast.
     */
    private fun pickFromList(text: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.ll_list_dialog_items)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == text }.performClick()
    }

    @Test
    fun savedPickWindowIsReadBack() {
        signIn()
        val act = open()
        val tvPickTime = act.findViewById<TextView>(R.id.tv_pick_time)
        // The window shown differs from the 08:00 and 21:00 in the extra, so it comes from the
        // loaded data.
        waitUntil { tvPickTime.text.toString() == "09:00-20:00" }

        act.findViewById<TextView>(R.id.tv_edit).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv_pick_time_start).performClick()
        pickFromList("10:00")
        dialog.findViewById<TextView>(R.id.tv_pick_time_end).performClick()
        pickFromList("18:00")
        dialog.findViewById<TextView>(R.id.tv_prepare_time).performClick()
        pickFromList("2小时内")
        dialog.findViewById<TextView>(R.id.tv_save).performClick()

        waitUntil { tvPickTime.text.toString() == "10:00-18:00" }
        val pick = shop("2001").getAsJsonObject("pick")
        assertEquals("10:00", pick.str("takesStartTime"))
        assertEquals("18:00", pick.str("takesEndTime"))
        // The list label "2小时内" is stored as prepareTime "2", and the second screen must turn that
        // code back into the same label.
        assertEquals("2", pick.str("prepareTime"))

        val again = open()
        waitUntil {
            again.findViewById<TextView>(R.id.tv_pick_time).text.toString() == "10:00-18:00"
        }
        assertEquals("2小时内", again.findViewById<TextView>(R.id.tv_prepare_time).text.toString())
    }
}
