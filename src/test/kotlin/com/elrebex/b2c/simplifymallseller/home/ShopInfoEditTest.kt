/*
 * Exercises the shop form, ImproveShopInfoActivity, against the fake backend in three tests. The
 * first edits name, hours and open days and reads them back through a second opening. The second
 * starts from a shop open on no day. The third submits each invalid field in turn and then leaves
 * through the discard prompt. The form fills itself from the server later, so every path waits for
 * a non-empty store name before touching fields. Tests change shop 2001 both directly and through
 * saves, so a deep copy taken before each test is written back after it.
 */
package com.elrebex.b2c.simplifymallseller.home

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.ImproveShopInfoActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The shop's own form, ImproveShopInfoActivity, from the workbench: what is saved (addShopInfoUrl) comes back from shopInfo. */
class ShopInfoEditTest : HomeTestBase() {

    /**
     * Snapshot of shop 2001 as seeded. formChecks also compares the server copy against it to show
     * that refused submits and a discarded edit never changed the shop.
     */
    private lateinit var seeded: JsonObject

    @Before
    fun keepShop() {
        // deepCopy is needed because the tests mutate the live JsonObject, and a plain reference
        // would change along with it and restore nothing.
        seeded = shop("2001").deepCopy()
    }

    @After
    fun restoreShop() {
        val shop = shop("2001")
        // Keys are copied into a list first, because removing while iterating keySet itself would
        // throw ConcurrentModificationException. Clearing everything before re-adding also drops
        // any key a test introduced.
        shop.keySet().toList().forEach { shop.remove(it) }
        seeded.entrySet().forEach { (k, v) -> shop.add(k, v) }
    }

    /** The form opened from the workbench's tile, once the shop is filled in. */
    private fun openForm(home: View): ImproveShopInfoActivity {
        home.findViewById<View>(R.id.tv_shop_management).performClick()
        // The tile starts the form with a plain startActivity, so the intent is taken from
        // Robolectric's record and the activity is built by hand.
        val started = shadowOf(main.get()).nextStartedActivity
        assertEquals(ImproveShopInfoActivity::class.java.name, started.component?.className)
        val form = Robolectric.buildActivity(ImproveShopInfoActivity::class.java, started).setup().get()
        // A non-empty name means the loaded shop has been applied to the form; fields read earlier
        // would still be blank.
        waitUntil { form.findViewById<EditText>(R.id.et_store_name).text.isNotEmpty() }
        return form
    }

    /**
     * Sets the four pickers of the hours dialog and confirms. The minute pickers count in tens, so
     * 30 is entered as 3 and 0 as 0; a minute that is not a multiple of ten would be truncated,
     * for example 45 would become 4 and show as 40.
     */
    private fun hours(form: ImproveShopInfoActivity, from: Pair<Int, Int>, to: Pair<Int, Int>) {
        form.findViewById<View>(R.id.rl_time).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.np_start_hour).value = from.first
        dialog.findViewById<NumberPicker>(R.id.np_start_minute).value = from.second / 10
        dialog.findViewById<NumberPicker>(R.id.np_end_hour).value = to.first
        dialog.findViewById<NumberPicker>(R.id.np_end_minute).value = to.second / 10
        dialog.findViewById<View>(R.id.tv_determine).performClick()
    }

    @Test
    fun editedNameAndHoursComeBack() {
        signIn()
        val home = openWorkbench()
        val form = openForm(home)
        assertEquals("生鲜果蔬", text(form.window.decorView, R.id.tv_store_type))
        assertEquals("09:00-20:00", text(form.window.decorView, R.id.tv_time))
        assertTrue(form.findViewById<CheckBox>(R.id.cb_seven).isChecked)

        form.findViewById<EditText>(R.id.et_store_name).setText("丽丽鲜果旗舰店")
        hours(form, 7 to 30, 22 to 0)
        assertEquals("07:30-22:00", text(form.window.decorView, R.id.tv_time))
        form.findViewById<View>(R.id.cb_seven).performClick() // closed on Sundays
        form.findViewById<View>(R.id.btn_submit).performClick()
        // A valid form does not save straight away but shows a confirmation dialog, and confirming
        // it sends the data.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_message_dialog_confirm).performClick()
        waitUntil { form.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        val saved = shop("2001")
        assertEquals("丽丽鲜果旗舰店", saved.str("shopName"))
        val days = saved.getAsJsonArray("list").map { it.asJsonObject }
        // With Sunday unticked the saved list holds weekDay 1 to 6 in order, one entry per open
        // day, each carrying the new hours.
        assertEquals((1..6).toList(), days.map { it.get("weekDay").asInt })
        assertTrue(days.all { it.str("openTime") == "07:30" && it.str("closeTime") == "22:00" })
        // The workbench takes up the new name by itself after the form closes, and waiting here
        // avoids racing that reload.
        waitUntil { text(home, R.id.tv_shop_name) == "丽丽鲜果旗舰店" }

        // The second opening loads everything from the server again, so these checks show that the
        // save round-trips and is not just local state.
        val again = openForm(home)
        assertEquals("丽丽鲜果旗舰店", again.findViewById<EditText>(R.id.et_store_name).text.toString())
        assertEquals("07:30-22:00", text(again.window.decorView, R.id.tv_time))
        assertTrue(again.findViewById<CheckBox>(R.id.cb_six).isChecked)
        assertFalse(again.findViewById<CheckBox>(R.id.cb_seven).isChecked)
    }

    @Test
    fun shopOpenOnNoDayGetsItsDaysPicked() {
        // An empty list leaves the seeded shop open on no day. The form is then launched directly
        // with no intent extras.
        shop("2001").add("list", JsonArray())
        signIn()
        val form = Robolectric.buildActivity(ImproveShopInfoActivity::class.java).setup().get()
        waitUntil { form.findViewById<EditText>(R.id.et_store_name).text.isNotEmpty() }
        hours(form, 8 to 0, 20 to 0)
        // Ticking cb_one alone must save a list that holds only weekDay 1.
        form.findViewById<View>(R.id.cb_one).performClick()
        form.findViewById<View>(R.id.btn_submit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_message_dialog_confirm).performClick()
        waitUntil { form.isFinishing }
        assertEquals(listOf(1), shop("2001").getAsJsonArray("list").map { it.asJsonObject.get("weekDay").asInt })
    }

    @Test
    fun formChecks() {
        signIn()
        val form = Robolectric.buildActivity(ImproveShopInfoActivity::class.java).setup().get()
        val name = form.findViewById<EditText>(R.id.et_store_name)
        waitUntil { name.text.isNotEmpty() }
        // Taps submit and expects the given toast with no confirmation dialog showing. The ?.
        // together with == true makes a null latest dialog count as not showing.
        fun refused(toast: String) {
            form.findViewById<View>(R.id.btn_submit).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true) // no "save?" question
        }

        // Each field gets a bad value only after the previous field has been corrected, so each
        // refusal is caused by that one field.
        name.setText("丽")
        refused("请按照规定输入点店铺名称2-30位")
        name.setText("丽丽鲜果铺")
        form.findViewById<EditText>(R.id.et_name).setText("王")
        refused("请输入姓名2-5位")
        form.findViewById<EditText>(R.id.et_name).setText("王丽")
        form.findViewById<EditText>(R.id.tv_detailed_address).setText("")
        refused("请输入详情地址")
        form.findViewById<EditText>(R.id.tv_detailed_address).setText("建国路88号")
        // Seven digits are refused with the phone message, and the seeded eleven-digit number is
        // then accepted.
        form.findViewById<EditText>(R.id.et_phone).setText("1380000")
        refused("请输入电话")
        form.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        // a fixed shop open on no day
        listOf(R.id.cb_one, R.id.cb_two, R.id.cb_three, R.id.cb_four, R.id.cb_five, R.id.cb_six, R.id.cb_seven)
            .forEach { form.findViewById<View>(it).performClick() }
        // Clicking all seven boxes of a shop open every day leaves none ticked, and submit is
        // refused for lack of open days.
        refused("请选择时间")
        // None of the refused submits wrote anything to the server.
        assertEquals(seeded, shop("2001"))

        // leaving an edited form asks first
        form.onBackPressed()
        // On an edited form, back shows a prompt instead of finishing, as the isFinishing check
        // below confirms.
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("是否退出此次编辑，信息将不保留", text(ask.window!!.decorView, R.id.tv_message_dialog_message))
        assertFalse(form.isFinishing)
        ask.findViewById<View>(R.id.tv_message_dialog_confirm).performClick()
        // Confirming the prompt finishes the form while the server copy still equals the snapshot,
        // so leaving discards the edits.
        assertTrue(form.isFinishing)
        assertEquals(seeded, shop("2001"))
    }
}
