package com.elrebex.b2c.simplifymallseller

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.ui.activity.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Not a test (surefire doesn't pick it up): starts the app from its manifest as Android would (the Application, then
 * the launcher SplashActivity), prints what the screen shows, agrees to the policy and prints the next screen.
 */
class AppLauncher : AppTestBase() {

    @Test
    fun launch() {
        // setup runs create, start and resume, so any policy dialog shown by the splash exists
        // after this.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("== ${splash.javaClass.simpleName}")
        val policy = ShadowDialog.getLatestDialog()
        // With no dialog shown, it goes straight to waiting.
        if (policy != null) {
            println("== 对话框")
            dump(policy.window!!.decorView)
            policy.findViewById<View>(R.id.tv_ui_confirm).performClick()
        }
        // Advances the main looper clock by 4 seconds so that delayed posts from the splash run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Ends quietly when no activity was started within that time.
        val next = shadowOf(splash).nextStartedActivity ?: return
        // Builds the started activity with its own intent so the extras reach it.
        val act = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        println("== ${act.javaClass.simpleName}")
        dump(act.window.decorView)
    }

    private fun dump(v: View) {
        // Hidden views and their children are skipped. Only visible, non-blank text is printed.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) println("  " + v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i))
    }
}
