/*
 * Drives the Me tab from start to finish under Robolectric. It signs in, opens MainActivity,
 * switches to MineFragment and reads the seeded profile, then taps the nickname row. It then
 * builds, from the recorded intent, the SetMeChangeMsgActivity that the tap started. The saved
 * name is checked first on the fake server's user record, and on the tab only after the host
 * resumes. Every run changes the nickName of user 1001, and the @After step writes the seeded
 * value back.
 */
package com.elrebex.b2c.simplifymallseller.home

import android.widget.EditText
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SetMeChangeMsgActivity
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity's Me tab opens SetMeChangeMsgActivity for the nickname; the saved name (updateShopUserInfoUrl) shows on the tab. */
class MeTabNicknameTest : HomeTestBase() {

    /**
     * Runs after each test, whether it passed or failed, and restores the seeded nickname on user
     * 1001 so that later tests start from the same value.
     */
    @After
    fun seededName() = server.state().user("1001").addProperty("nickName", "丽丽鲜果")

    @Test
    fun changedNicknameIsShownOnTheMeTab() {
        signIn()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.get().findViewById<android.view.View>(R.id.btn_mine).performClick()
        waitUntil { true }
        // single() fails the test unless exactly one MineFragment is attached once the tab click
        // has been handled.
        val mine = host.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        waitUntil {
            mine.view?.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "丽丽鲜果"
        }
        assertEquals("王丽", mine.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("13800000001", mine.requireView().findViewById<TextView>(R.id.tv_phone).text.toString())

        mine.requireView().findViewById<android.view.View>(R.id.rl_nickname).performClick()
        // Robolectric records the start instead of launching it, and nextStartedActivity returns
        // that intent so the edit screen can be built from it below.
        val started = shadowOf(host.get()).nextStartedActivity
        assertEquals(SetMeChangeMsgActivity::class.java.name, started.component?.className)
        // A missing extra reads as -1 here, so this check fails distinctly if no type was passed.
        assertEquals(0, started.getIntExtra("type", -1))

        // The host is paused while the edit screen runs, as it would be when covered. The resume
        // near the end is the point where the tab is expected to show the new name.
        host.pause()
        val edit = Robolectric.buildActivity(SetMeChangeMsgActivity::class.java, started).setup().get()
        assertEquals("丽丽鲜果", edit.findViewById<EditText>(R.id.et_signature).text.toString())
        edit.findViewById<EditText>(R.id.et_signature).setText("果果鲜")
        edit.findViewById<TextView>(R.id.tv_preservation).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("果果鲜", server.state().user("1001").str("nickName"))

        host.resume()
        assertEquals("果果鲜", mine.requireView().findViewById<TextView>(R.id.tv_nickname).text.toString())
    }
}
