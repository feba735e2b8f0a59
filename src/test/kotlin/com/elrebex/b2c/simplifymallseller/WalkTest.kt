/*
 * Walks the seller app by simulated touch under Robolectric, from the splash screen through login
 * to the main tabs and the screens they open. tap and press find a view, check that it has a size
 * and lies on the screen, then send a down and an up event through the window root and confirm the
 * view itself received them. next takes the intent the previous activity last started and builds
 * that activity, and opens chains a tap with next. The test runs these in sequence, so each step
 * starts from the screen the one before it brought up.
 */
package com.elrebex.b2c.simplifymallseller

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.PasswordLoginActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SetMeChangeMsgActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SplashActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.MyMessageActivity
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsListActivity
import com.elrebex.b2c.simplifymallseller.ui.order.OrderListActivity
import com.elrebex.b2c.simplifymallseller.ui.order.detail.OrderDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.ImproveShopInfoActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.SwitchShopActivity
import com.elrebex.b2c.simplifymallseller.ui.staff.activity.StaffListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The way in by touch on a 360x740 dp phone, from the launcher to the tabs and the screens they open: each control the
 * walk uses has a size, lies on the screen and takes a touch at the spot a finger would press.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class WalkTest : AppTestBase() {

    /** Presses [id] with a finger (down and up at its centre, or [dx] px from its left edge) through the window's root. */
    private fun tap(root: View, id: Int, dx: Float? = null): View =
        press(root, root.findViewById(id), root.resources.getResourceEntryName(id), dx)

    private fun press(root: View, v: View, name: String, dx: Float? = null): View {
        // Pending layout runs first; without this a freshly shown view can still measure 0 px.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$name is 0 px", v.width > 0 && v.height > 0)
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        // A view at screen x 100 and 200 px wide is pressed at 200, or at 130 when dx is 30.
        val x = at[0] + (dx ?: v.width / 2f)
        val y = at[1] + v.height / 2f
        val screen = root.resources.displayMetrics
        assertTrue("$name is off the screen at $x,$y", x < screen.widthPixels && y < screen.heightPixels && x >= 0 && y >= 0)
        // Event coordinates are relative to the root, so the root's screen offset is subtracted: a
        // root at y 72 turns a screen y of 300 into 228.
        val win = IntArray(2).also { root.getLocationOnScreen(it) }
        var reached = false
        // The listener returns false so the view's own handling still runs; reached becomes true
        // only if dispatch routes the touch to v rather than to a view lying over it.
        v.setOnTouchListener { _, _ -> reached = true; false }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events use down time and event time 0 and no meta state.
            val e = MotionEvent.obtain(0, 0, action, x - win[0], y - win[1], 0)
            root.dispatchTouchEvent(e)
            e.recycle()
        }
        v.setOnTouchListener(null)
        assertTrue("$name does not take the touch at $x,$y", reached)
        // Idling again lets work the click posted run before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle()
        return v
    }

    /** Ticks the check box [id] where a finger would, on its box rather than on the links in its text. */
    private fun tick(root: View, id: Int) {
        val box = root.findViewById<CheckBox>(id)
        // compoundPaddingLeft spans the box drawable, so half of it lands inside the box: 96 px
        // gives a touch 48 px from the left edge.
        tap(root, id, box.compoundPaddingLeft / 2f)
        assertTrue(box.isChecked)
    }

    private fun type(root: View, id: Int, text: String) {
        (tap(root, id) as EditText).setText(text)
    }

    /** The activity [from] started last, checked to be [cls] and brought up as Android would. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each call sees the next start, and
        // null fails the test.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("nothing started from ${from.javaClass.simpleName}")
        assertEquals(cls.name, intent.component!!.className)
        // The activity is built from the same intent so its extras arrive; setup takes it through
        // create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun <T : Activity> opens(host: Activity, id: Int, cls: Class<T>): T {
        tap(host.window.decorView, id)
        return next(host, cls)
    }

    @Test
    fun fromTheLauncherToEachTabByTouch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_ui_confirm)
        // Advancing the looper clock four seconds runs the splash screen's delayed work, which
        // must start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        val select = next(splash, SelectLoginWayActivity::class.java)
        tick(select.window.decorView, R.id.cb_agreement)
        tap(select.window.decorView, R.id.tv_other_login)

        val login = next(select, PasswordLoginActivity::class.java)
        val form = login.window.decorView
        type(form, R.id.et_phone_num, OWNER_PHONE)
        type(form, R.id.et_password, PASSWORD)
        tap(form, R.id.rl_is_can_see)
        tick(form, R.id.cb_agreement)
        tap(form, R.id.tv_login)
        // Login is finished only after the password request completes, so the test polls rather
        // than checking once.
        waitUntil { login.isFinishing }

        val main = next(login, MainActivity::class.java)
        val tabs = main.window.decorView
        // The shop name fills in only after the main screen's data loads, and the status control
        // needs that data.
        waitUntil { main.findViewById<TextView>(R.id.tv_shop_name)?.text?.isNotEmpty() == true }
        // the operating state dialog; the seeded shop runs by its hours, chosen again
        tap(tabs, R.id.tv_shop_status)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, R.id.ll_automatic)
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }

        val orders = opens(main, R.id.tv_order_manager, OrderListActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        // The order list fills asynchronously; the condition is polled every 50 ms until a row is
        // laid out.
        waitUntil(Duration.ofMillis(50)) { list.childCount > 0 }
        press(orders.window.decorView, list.getChildAt(0), "the first order")
        next(orders, OrderDetailActivity::class.java)

        // Each screen is opened from main in turn, and next consumes one intent per entry.
        for ((id, cls) in listOf(R.id.tv_shang_jia_zhong to GoodsListActivity::class.java,
                R.id.tv_staff_management to StaffListActivity::class.java,
                R.id.tv_shop_management to ImproveShopInfoActivity::class.java,
                R.id.tv_select_shop to SwitchShopActivity::class.java))
            opens(main, id, cls)

        // The message tab must be selected first so that its controls are on the screen and can be
        // tapped.
        tap(tabs, R.id.btn_msg)
        opens(main, R.id.tv_system, MyMessageActivity::class.java)
        tap(tabs, R.id.v_et_msk)
        // Tapping the search mask must show the cancel control before the test can tap it.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_cancel).visibility)
        tap(tabs, R.id.tv_cancel)

        tap(tabs, R.id.btn_mine)
        opens(main, R.id.rl_nickname, SetMeChangeMsgActivity::class.java)
        tap(tabs, R.id.btn_home)
        // Returning to the home tab must bring the shop name back into view.
        assertTrue(main.findViewById<View>(R.id.tv_shop_name).isShown)
    }
}
