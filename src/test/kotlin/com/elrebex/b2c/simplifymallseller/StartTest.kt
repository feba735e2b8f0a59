/*
 * Drives SplashActivity under Robolectric, starting logged out. The first launch shows the policy
 * dialog. Agreeing leads to the login-way screen after the splash delay, and refusing finishes the
 * splash without starting any screen.
 */
package com.elrebex.b2c.simplifymallseller

import android.os.Looper
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app's start: the policy dialog on first launch, then the way in, or the app closes. */
class StartTest : AppTestBase() {

    @Test
    fun agreeingLeadsToTheLoginChoiceAfterTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog shown during setup is taken to be the policy dialog.
        val policy = ShadowDialog.getLatestDialog()
        assertTrue(policy.isShowing)
        assertEquals("温馨提示", policy.findViewById<TextView>(R.id.tv_ui_title).text.toString())

        policy.findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        // Nothing has started after two seconds, so the move to the next screen falls between two
        // and four seconds after agreeing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(SelectLoginWayActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Cancel finishes the splash at once, and four idle seconds confirm that no delayed start
        // is still queued.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ui_cancel).performClick()
        assertTrue(splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
