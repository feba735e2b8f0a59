/*
 * Opens NoticeActivity as the shop screen would, with the shop's current notice in the "notice"
 * extra. It checks that the field caps input and updates its counter, and that releasing saves the
 * text on shop 2001 and closes the screen.
 */
package com.elrebex.b2c.simplifymallseller.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.NoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The shop notice is published through setShopInfoUrl (operateType 0), 100 characters at most. */
class NoticeTest : HomeTestBase() {

    @Test
    fun publishedNoticeIsSavedOnTheShop() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeActivity::class.java)
            .putExtra("notice", shop("2001").str("notice"))
        val act = Robolectric.buildActivity(NoticeActivity::class.java, intent).setup().get()
        val et = act.findViewById<EditText>(R.id.et_context)
        assertEquals("本店支持到店自提", et.text.toString())

        // 120 characters are set but the field keeps 100 and the counter reads "100/100", so the
        // EditText limits the length itself and does not wait for submit.
        et.setText("周".repeat(120))
        assertEquals(100, et.text.length)
        assertEquals("100/100", act.findViewById<TextView>(R.id.tv_number).text.toString())

        et.setText("周末水果八折，欢迎到店自提")
        act.findViewById<View>(R.id.ll_release).performClick()
        // The screen finishing signals that the save answer arrived, so the toast and the stored
        // notice are only read after it.
        waitUntil { act.isFinishing }

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertEquals("周末水果八折，欢迎到店自提", shop("2001").str("notice"))
    }
}
