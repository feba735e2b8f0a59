/*
 * Checks that PictureLookActivity, started through its start helper with three images at position
 * 1, has three pages and opens on the second. As the pager moves, its hint reads the current page
 * plus one over the count.
 */
package com.elrebex.b2c.simplifymallseller.setting

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.activity.PictureLookActivity
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** PictureLookActivity.start(images, pos) pages through the images. */
@RunWith(RobolectricTestRunner::class)
class PictureLookTest {

    @Test
    fun viewerPagesThroughItsImages() {
        val app = RuntimeEnvironment.getApplication()
        val images = arrayListOf("a.jpg", "b.jpg", "c.jpg").mapTo(ArrayList()) { LocalMedia().apply { path = "/sdcard/$it" } }
        // start only records an intent on the application; the screen is built below from that
        // intent.
        PictureLookActivity.start(app, images, 1)
        val started = shadowOf(app).nextStartedActivity

        val act = Robolectric.buildActivity(PictureLookActivity::class.java, started).setup().get()
        val pager = act.findViewById<ViewPager>(R.id.viewPager)
        val hint = act.findViewById<TextView>(R.id.hint)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // Position 1 is the second page, so the hint reads 2 of 3.
        assertEquals("2/3", hint.text.toString())

        pager.currentItem = 2
        // Setting currentItem directly updates the hint; the assertion follows without any
        // waiting.
        assertEquals("3/3", hint.text.toString())
        pager.currentItem = 0
        assertEquals("1/3", hint.text.toString())
    }
}
