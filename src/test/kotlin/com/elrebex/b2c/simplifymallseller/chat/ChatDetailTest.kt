/*
 * Checks ChatDetailActivity, opened with a huanXinId extra, on top of the chat fake. A remark
 * typed for one customer shows again when the screen is reopened for that id, but not for another
 * id. Confirming the clear dialog empties that conversation and closes the screen.
 */
package com.elrebex.b2c.simplifymallseller.chat

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.ui.chat.ChatDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.hyphenate.chat.EMClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Chat detail: the remark on a customer is kept (greenDAO) and clearing empties the conversation. */
class ChatDetailTest : AppTestBase() {

    @Before
    fun agreedStart() {
        MApplicationInfo.otherInit()
    }

    @After
    fun resetChat() = EMClient.reset()

    private fun open(huanXinId: String) = Robolectric.buildActivity(
        ChatDetailActivity::class.java,
        Intent().putExtra("huanXinId", huanXinId)
    ).setup()

    @Test
    fun remarkSurvivesReopening() {
        login()
        // Caches the nickname for the chat id, which the screen then shows in tv_nick.
        UserCacheManager.save("hx_c5001", "5001", "张三", "")
        val first = open("hx_c5001")
        assertEquals("张三", first.get().findViewById<TextView>(R.id.tv_nick).text.toString())
        first.get().findViewById<EditText>(R.id.et_remark).setText("爱吃苹果")
        // The first screen is driven through destroy before reopening, so the remark typed into it
        // can be saved before the second screen reads it.
        first.pause().stop().destroy()

        val again = open("hx_c5001")
        assertEquals("爱吃苹果", again.get().findViewById<EditText>(R.id.et_remark).text.toString())
        // A different id shows an empty remark, so remarks are kept per customer.
        val other = open("hx_c5002")
        assertEquals("", other.get().findViewById<EditText>(R.id.et_remark).text.toString())
    }

    @Test
    fun clearEmptiesTheConversation() {
        login()
        // Waits for the chat login that follows the app login, then delivers one message so there
        // is something to clear.
        waitUntil { EMClient.getInstance().isLoggedInBefore }
        EMClient.deliverTextMessage("hx_c5002", "在吗")
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("hx_c5002").allMsgCount)
        val detail = open("hx_c5002")
        detail.get().findViewById<TextView>(R.id.tv_clear).performClick()
        // Clearing asks for confirmation first, and the confirm button of the latest dialog
        // performs it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message_dialog_confirm).performClick()
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("hx_c5002").allMsgCount)
        assertTrue(detail.get().isFinishing)
    }
}
