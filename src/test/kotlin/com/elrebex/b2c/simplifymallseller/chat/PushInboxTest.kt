/*
 * Delivers notifications through JPushInterface, idles the main looper so their handling runs,
 * then checks the system inbox MyMessageActivity and the activity that an opened message starts.
 * push puts targetCode and targetId into the message's JSON extra, and both routing and the inbox
 * rows depend on that pair. Delivering and opening both post work to the main looper, so each is
 * followed by an idle before anything is read. rows forces a layout pass, which the unread-dot and
 * click checks need because they read view holders. Each test logs in and sets
 * AccountManager.shopId first, since the opened target is compared against the current shop.
 */
package com.elrebex.b2c.simplifymallseller.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.entity.SystemMsgEntity
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.GangBoardActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.MyMessageActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsPreviewByIdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Pushes land in the system inbox (MyMessageActivity) and open what they point at. */
class PushInboxTest : AppTestBase() {

    /**
     * Runs MApplicationInfo.otherInit before every test body, so whatever it sets up is in place
     * before login and any delivery.
     */
    @Before
    fun agreedStart() {
        MApplicationInfo.otherInit()
    }

    /**
     * Resets JPushInterface after every test, so state it kept during one test does not carry into
     * the next.
     */
    @After
    fun resetPush() = JPushInterface.reset()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * targetId packs two comma-separated ids: for downShopGoods the second becomes shopGoodsId
     * (3001 from "2001,3001"), and for passShopOperator the second becomes the shopId extra (2001
     * from "1001,2001").
     */
    private fun push(title: String, content: String, targetCode: String, targetId: String) =
        NotificationMessage(title, content, """{"content":{"targetCode":"$targetCode","targetId":"$targetId"}}""")

    private fun deliver(message: NotificationMessage) {
        // A refused delivery fails the test here, rather than later as an empty inbox.
        assertTrue(JPushInterface.deliverNotification(app, message))
        // The push is handled on the main looper; idling runs that work so the stored row exists
        // before the caller builds or reads the inbox.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pops the next intent the application started, or returns null; each call consumes one, so it
     * is read right after the action that started it.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun rows(rv: RecyclerView): List<SystemMsgEntity> {
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null; 480x1600 is enough for the two rows
        // these tests add at most.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 1600)
        @Suppress("UNCHECKED_CAST")
        return (rv.adapter as MyMessageActivity.MyAdapter).data
    }

    /**
     * Needs rows to have run first so the holder is bound; otherwise the !! throws.
     */
    private fun unreadDot(rv: RecyclerView, position: Int) =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_message_isread).visibility

    @Test
    fun pushedMessageShowsInTheInboxAndOpensItsGoods() {
        login()
        AccountManager.shopId = "2001"
        // Logging in binds the push alias to user 1001, and this is checked before anything is
        // delivered.
        assertEquals("1001", JPushInterface.currentAlias())
        // The goods (3001) belongs to shop 2001, the current shop, so a click on this row should
        // open its preview directly.
        deliver(push("商品下架", "红富士苹果已被下架", "downShopGoods", "2001,3001"))

        val inbox = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val rv = inbox.findViewById<RecyclerView>(R.id.rv_message)
        // single asserts that the inbox holds exactly the one delivered push.
        val row = rows(rv).single()
        assertEquals("商品下架", row.notificationTitle)
        assertFalse(row.isRead)
        assertEquals(View.VISIBLE, unreadDot(rv, 0))
        // The row's description is the pushed content with a details suffix appended after a
        // space.
        assertEquals("红富士苹果已被下架 详情》",
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_desc).text.toString())

        // One click both starts the goods preview and marks the row read; the dot then turns
        // INVISIBLE rather than GONE, so the row keeps its layout.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = nextStarted()!!
        assertEquals(GoodsPreviewByIdActivity::class.java.name, open.component!!.className)
        assertEquals("3001", open.getStringExtra("shopGoodsId"))
        assertTrue(rows(rv).single().isRead)
        assertEquals(View.INVISIBLE, unreadDot(rv, 0))
    }

    @Test
    fun inboxMarksAllReadDeletesAndFollowsNewPushes() {
        login()
        AccountManager.shopId = "2001"
        deliver(push("商家操作人", "您已成为店铺操作人", "shopOperator", "1001,2001"))
        val inbox = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val rv = inbox.findViewById<RecyclerView>(R.id.rv_message)
        assertEquals(1, rows(rv).size)

        // a push while the inbox is open shows at once
        deliver(push("商品下架", "赣南脐橙已被下架", "downShopGoods", "2002,3002"))
        // The second push arrives while the inbox is open and is added without rebuilding the
        // activity; both rows start unread.
        assertEquals(listOf(false, false), rows(rv).map { it.isRead })
        assertEquals(2, rows(rv).size)

        // btn_more marks every row read in a single step.
        inbox.findViewById<View>(R.id.btn_more).performClick()
        assertEquals(listOf(true, true), rows(rv).map { it.isRead })

        // A long click asks before deleting; only the confirm button in that dialog removes the
        // row.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message_dialog_confirm).performClick()
        assertEquals(1, rows(rv).size)
        // A freshly built inbox still shows one row, so the deletion outlasts the activity that
        // made it.
        val reopened = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        assertEquals(1, rows(reopened.findViewById(R.id.rv_message)).size)
    }

    @Test
    fun openedNotificationsRouteByTheirCode() {
        login()
        AccountManager.shopId = "2001"
        // goods of another shop: asked to switch shop first
        JPushInterface.openNotification(app, push("商品下架", "赣南脐橙已被下架", "downShopGoods", "2002,3002"))
        shadowOf(Looper.getMainLooper()).idle()
        val board = nextStarted()!!
        assertEquals(GangBoardActivity::class.java.name, board.component!!.className)
        assertEquals("3002", board.getStringExtra("goodsId"))

        // goods of the current shop: its preview
        JPushInterface.openNotification(app, push("商品下架", "红富士苹果已被下架", "downShopGoods", "2001,3001"))
        shadowOf(Looper.getMainLooper()).idle()
        val preview = nextStarted()!!
        assertEquals(GoodsPreviewByIdActivity::class.java.name, preview.component!!.className)
        assertEquals("3001", preview.getStringExtra("shopGoodsId"))

        // shop operator news: the main screen with that shop
        JPushInterface.openNotification(app, push("商家操作人", "您已成为店铺操作人", "passShopOperator", "1001,2001"))
        shadowOf(Looper.getMainLooper()).idle()
        val main = nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("2001", main.getStringExtra("shopId"))
        // A start from the application context needs FLAG_ACTIVITY_NEW_TASK, because no activity
        // task is there to join.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
