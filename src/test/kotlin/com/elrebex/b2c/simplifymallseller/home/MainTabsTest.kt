/*
 * Opens MainActivity signed in, waits for the map style files to appear in the cache, then clicks
 * each bottom tab in turn. After each click it checks the page on show and the tab icons. The
 * shown lambda picks the one fragment in frame_layout that is added and not hidden, so a page that
 * is kept but hidden does not count.
 */
package com.elrebex.b2c.simplifymallseller.home

import android.graphics.drawable.GradientDrawable
import android.widget.RadioButton
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.HomeFragment
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.MineFragment
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.MsgFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

/** MainActivity's tabs show the workbench, the messages and the Me page (HomeMenuFragmentFactory), the checked tab's icon set apart; at start it copies the map style assets. */
class MainTabsTest : HomeTestBase() {

    @Test
    fun eachTabShowsItsPage() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = {
            main.supportFragmentManager.fragments.single { it.id == R.id.frame_layout && it.isAdded && !it.isHidden }.javaClass
        }
        // Both style files must exist as files under cacheDir/map before the tabs are checked.
        waitUntil { listOf("style.data", "style_extra.data").all { File(main.cacheDir, "map/$it").isFile } }
        assertEquals(HomeFragment::class.java, shown())
        // The order messages, Me, home ends on the starting tab, so every switch also leaves a
        // page.
        for ((tab, page) in listOf(R.id.btn_msg to MsgFragment::class.java, R.id.btn_mine to MineFragment::class.java,
                R.id.btn_home to HomeFragment::class.java)) {
            main.findViewById<RadioButton>(tab).performClick()
            waitUntil { true }
            assertEquals(page, shown())
            // the checked tab's icon looks unlike the others'
            val colours = listOf(R.id.btn_home, R.id.btn_msg, R.id.btn_mine).associateWith {
                (main.findViewById<RadioButton>(it).compoundDrawables[1].current as GradientDrawable).color!!.defaultColor
            }
            // The only tab with the clicked tab's colour is that tab itself.
            assertEquals(setOf(tab), colours.filterValues { it == colours[tab] }.keys)
        }
    }
}
