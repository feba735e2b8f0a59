/*
 * Covers the Messages tab on top of the chat fake. msgTab hosts MsgFragment in a bare activity,
 * conversations and row read its conversation list, find and chatLines search the private chat
 * screen's views, and nextStarted takes the next intent any screen started. The tests check a
 * message received and answered, and search by cached nickname, including a conversation with no
 * messages. They also check, in order, each condition goChatActivity and PrivateChatActivity test
 * before a chat opens: app login, chat login, network and the other party's chat id.
 */
package com.elrebex.b2c.simplifymallseller.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.ConversationListFragment
import com.elrebex.b2c.simplifymallseller.ui.chat.PrivateChatActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.MsgFragment
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.SearchMsgAdapter
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Messages tab: conversations, chatting, search by nickname, and the checks before a chat opens. */
class ChatTest : AppTestBase() {

    @Before
    fun agreedStart() {
        MApplicationInfo.otherInit()
    }

    @After
    fun resetChat() = EMClient.reset()

    /**
     * Waits for the chat connection as well as the app login, since the tests that call this need
     * the chat side connected.
     */
    private fun loggedIn() {
        login()
        waitUntil { EMClient.getInstance().isConnected }
    }

    private fun msgTab(): MsgFragment {
        // A bare AppCompatActivity is enough to host the fragment. commitNow adds it at once, and
        // idling runs any work its views posted.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MsgFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return tab
    }

    /**
     * single fails the test if MsgFragment holds no ConversationListFragment or more than one. The
     * fragment's root view is the list.
     */
    private fun conversations(tab: MsgFragment): ListView =
        (tab.childFragmentManager.fragments.single { it is ConversationListFragment }).requireView() as ListView

    /** the texts of row [position] of the conversation list */
    private fun row(list: ListView, position: Int): List<String> {
        // Asks the adapter for a fresh row with no view to recycle and reads every child as a
        // TextView. The assertions expect the chat id with any unread count first, and the last
        // message second.
        val row = list.adapter.getView(position, null, list) as ViewGroup
        return (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Reads the application's queue of started intents and removes the one returned, so each call
     * sees the next start, whichever screen made it.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Depth-first search that returns the first view of the type passing test, checking a parent
     * before its children.
     */
    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && test(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /**
     * Each line is the adapter item's toString, which the assertions expect as sender, a colon and
     * the text.
     */
    private fun chatLines(chat: PrivateChatActivity): List<String> {
        val list = find(chat.findViewById(R.id.container), ListView::class.java)!!
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    @Test
    fun sentMessageShowsInTheChatAndTheConversationList() {
        loggedIn()
        UserCacheManager.save("hx_c5001", "5001", "张三", "")
        // The message arrives before the tab opens, so the list shows it with an unread count of 1
        // on the first load.
        EMClient.deliverTextMessage("hx_c5001", "苹果还有吗")
        val tab = msgTab()
        val list = conversations(tab)
        assertEquals(1, list.adapter.count)
        assertEquals(listOf("hx_c5001 (1)", "苹果还有吗"), row(list, 0))

        // Clicking the row starts PrivateChatActivity with the cached nickname as userName, and
        // the test builds that activity from the captured intent.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val open = nextStarted()!!
        assertEquals(PrivateChatActivity::class.java.name, open.component!!.className)
        assertEquals("张三", open.getStringExtra("userName"))
        val chatController = Robolectric.buildActivity(PrivateChatActivity::class.java, open).setup()
        val chat = chatController.get()
        assertEquals("张三", chat.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(listOf("hx_c5001: 苹果还有吗"), chatLines(chat))

        find(chat.findViewById(R.id.container), EditText::class.java)!!.setText("有的，今天刚到")
        // The input and the send button are found by type under the container, and the button also
        // by its label.
        find(chat.findViewById(R.id.container), Button::class.java) { it.text == "发送" }!!.performClick()
        assertEquals(listOf("hx_c5001: 苹果还有吗", "我: 有的，今天刚到"), chatLines(chat))
        val sent = EMClient.getInstance().chatManager().getConversation("hx_c5001").lastMessage
        // Outgoing messages carry a nickName attribute, and the test checks its value on the
        // conversation's last message.
        assertEquals("丽丽鲜果", sent.getStringAttribute("nickName", ""))

        chatController.pause().stop().destroy()
        // onResume is called by hand to reload the list. After the chat was read and answered, the
        // row shows no unread count and the reply as its last message.
        tab.onResume()
        assertEquals(listOf("hx_c5001", "有的，今天刚到"), row(list, 0))
    }

    @Test
    fun searchFindsAConversationByNickname() {
        loggedIn()
        UserCacheManager.save("hx_c5001", "5001", "张三", "")
        UserCacheManager.save("hx_c5002", "5002", "李四", "")
        EMClient.deliverTextMessage("hx_c5001", "在吗")
        EMClient.deliverTextMessage("hx_c5002", "发货了吗")
        val tab = msgTab()
        val root = tab.requireView()
        // Tapping the mask reveals the search box. Typing one character and idling the looper then
        // runs the search over the cached nicknames.
        root.findViewById<View>(R.id.v_et_msk).performClick()
        root.findViewById<EditText>(R.id.et).setText("李")
        shadowOf(Looper.getMainLooper()).idle()

        val rv = root.findViewById<RecyclerView>(R.id.rv_msg_search)
        val found = (rv.adapter as SearchMsgAdapter).data
        assertEquals(listOf("李四"), found.map { it.nick })
        assertEquals("发货了吗", found[0].msg)
        assertEquals("hx_c5002", found[0].huanxinId)

        // A RecyclerView creates view holders only after measure and layout, so it gets a fixed
        // 480 by 800 size before position 0 is read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = nextStarted()!!
        assertEquals(PrivateChatActivity::class.java.name, open.component!!.className)
        // When a chat is opened from search, the chat id is passed as the userId extra.
        assertEquals("hx_c5002", open.getStringExtra("userId"))

        // a conversation with no message yet is found too
        UserCacheManager.save("hx_c5003", "5003", "王五", "")
        // getConversation with true as its last argument makes an empty conversation, which search
        // must still list with an empty message.
        EMClient.getInstance().chatManager().getConversation("hx_c5003", EMConversation.EMConversationType.Chat, true)
        root.findViewById<EditText>(R.id.et).setText("王")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("王五" to ""), (rv.adapter as SearchMsgAdapter).data.map { it.nick to it.msg })
    }

    @Test
    fun chatDoesNotOpenWithoutLoginOrConnection() {
        // goChatActivity only needs a context to start from. tryChat builds whatever it started,
        // so the chat screen's own checks run.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun tryChat(): PrivateChatActivity {
            PrivateChatActivity.goChatActivity(from, "hx_c5001", "张三", "5001", "", 1, null)
            return Robolectric.buildActivity(PrivateChatActivity::class.java, nextStarted()).setup().get()
        }

        // not logged in to the app: sent to sign in
        val notLoggedIn = tryChat()
        assertEquals("您还未登录，请登录", ShadowToast.getTextOfLatestToast())
        assertEquals(SelectLoginWayActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(notLoggedIn.isFinishing)

        // logged in to the app, but the chat login is gone: sent to sign in again
        login()
        waitUntil { EMClient.getInstance().isConnected }
        // Logs the chat client out while the app account stays, so only the chat login is missing.
        EMClient.getInstance().logout(true)
        val chatLoginGone = tryChat()
        assertEquals("登录失效，请您重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(SelectLoginWayActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(chatLoginGone.isFinishing)

        // chat login kept, network down: closed, no chat
        EMClient.getInstance().login(AccountManager.accountUserInfo_huanxinId, AccountManager.accountUserInfo_huanxinPassword, null)
        EMClient.setNetworkUp(false)
        val offline = tryChat()
        assertEquals("您已掉线，请您检查网络后重试", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        assertTrue(offline.isFinishing)
        // No conversation was created by the offline attempt.
        assertNull(EMClient.getInstance().chatManager().getConversation("hx_c5001"))

        // no chat account for the other party
        PrivateChatActivity.goChatActivity(from, "", "张三", "5001", "", 1, null)
        assertEquals("好友状态异常", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        // back online: the chat opens
        EMClient.setNetworkUp(true)
        val chat = tryChat()
        assertTrue(!chat.isFinishing)
        // Opening while online creates the single-chat conversation for the other party.
        assertEquals(EMConversation.EMConversationType.Chat, EMClient.getInstance().chatManager().getConversation("hx_c5001").type)
    }
}
