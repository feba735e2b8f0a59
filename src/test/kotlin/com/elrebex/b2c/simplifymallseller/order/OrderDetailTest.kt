/*
 * Exercises the order detail screen against the seeded orders of shop 2001: the fields it shows,
 * the actions each status offers, how those actions change the order on the server and in the
 * lists, and the chat and dial Intents toward the buyer. detailFrom reaches the detail the way a
 * user does, by tapping a row in an OrderListFragment and building the activity from the Intent
 * that tap started. text lays out the detail's RecyclerView first, because the status header, the
 * goods and the footers are its rows. Each change is also read back through status(), so UI steps
 * are checked against server state.
 */
package com.elrebex.b2c.simplifymallseller.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.chat.PrivateChatActivity
import com.elrebex.b2c.simplifymallseller.ui.order.OrderListActivity
import com.elrebex.b2c.simplifymallseller.ui.order.OrderListFragment
import com.elrebex.b2c.simplifymallseller.ui.order.RefundApplyActivity
import com.elrebex.b2c.simplifymallseller.ui.order.detail.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The order detail: what it shows, its actions per status, and reaching the buyer. */
class OrderDetailTest : OrderTestBase() {

    /** Opens the detail of [id] from its row (tapped) in the list of [from]. */
    private fun detailFrom(from: OrderListFragment, id: String): OrderDetailActivity {
        from.row(id).performClick()
        // The fragment's host activity is the one that starts the detail, so its shadow holds the
        // Intent.
        val intent = shadowOf(from.requireActivity()).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, intent.component?.className)
        // The detail is opened with the shop id as an extra, and the list has to pass the
        // signed-in shop's id.
        assertEquals("2001", intent.getStringExtra("shopId"))
        return open(OrderDetailActivity::class.java, intent)
    }

    private fun listTab(index: Int): OrderListFragment =
        open(OrderListActivity::class.java, Intent().putExtra("index", index)).shownTab()

    /** Lays the screen's list out (status header, goods, footers) and reads a text of it. */
    private fun OrderDetailActivity.text(id: Int): String {
        // Until a layout pass runs, the rows holding these views are not bound and findViewById
        // does not find them.
        findViewById<RecyclerView>(R.id.recycler_view).layOut()
        return findViewById<TextView>(id).text.toString()
    }

    /**
     * Matches on a prefix, so a status text that carries more after its label, as the refund
     * request does, still matches.
     */
    private fun OrderDetailActivity.waitForStatus(text: String) = waitUntil { text(R.id.tv_order_status).startsWith(text) }

    @Test
    fun detailShowsTheOrder() {
        val tab = listTab(1)
        tab.waitFor("9002", "9001")
        val act = detailFrom(tab, "9001")
        act.waitForStatus("待备货")
        assertEquals("丽丽鲜果铺", act.text(R.id.tv_shop_name))
        assertEquals("9001", act.text(R.id.tv_order_num))
        assertEquals("13900000001", act.text(R.id.tv_tel))
        assertEquals("微信支付", act.text(R.id.tv_pay_method))
        // The trailing space is part of the text the screen shows.
        assertEquals("共计3件 ", act.text(R.id.tv_title_num))
        val names = order("9001").getAsJsonArray("goods").map { it.asJsonObject.get("shopGoodsName").asString }
        val rv = act.findViewById<RecyclerView>(R.id.recycler_view)
        // Goods rows start at adapter position 1, after the status header, and their names must
        // follow the order of the backend's goods array.
        assertEquals(names, names.indices.map { i ->
            rv.findViewHolderForAdapterPosition(i + 1)!!.itemView.findViewById<TextView>(R.id.tv_goods_name).text.toString()
        })
    }

    @Test
    fun agreedRefundShowsAsRefunded() {
        val requests = open(RefundApplyActivity::class.java).supportFragmentManager
            .findFragmentById(R.id.frag_container) as OrderListFragment
        requests.waitFor("9008")
        val act = detailFrom(requests, "9008")
        act.waitForStatus("申请退款，等待审核")
        assertEquals("买多了", act.text(R.id.tv_apply_refund_reason))

        act.findViewById<View>(R.id.tv_agree).performClick()
        // Agreeing goes through a confirmation dialog, answered by confirmLatestDialog.
        confirmLatestDialog()
        act.waitForStatus("已退款")
        assertEquals("您已同意申请退款", ShadowToast.getTextOfLatestToast())
        assertEquals("退款成功", act.text(R.id.tv_apply_refund_accept_status))
        // An agreed refund leaves status 7 on the server.
        assertEquals("7", status("9008"))
        // the requests list behind follows (OrderChangeEvent)
        requests.waitFor()
        // and the order is on the refunded tab
        listTab(4).waitFor("9008", "9010")
    }

    @Test
    fun detailOffersTheActionsOfTheStatusAndFollowsThem() {
        // Collects the action buttons visible anywhere in the detail's window, as names such as
        // ready or cancel.
        fun OrderDetailActivity.actions() = window.decorView.actionsShown()

        // to prepare: ready or cancel; once readied: scan the pick-up code
        val toPrepare = listTab(1)
        toPrepare.waitFor("9002", "9001")
        val ready = detailFrom(toPrepare, "9001")
        ready.waitForStatus("待备货")
        assertEquals(setOf("ready", "cancel"), ready.actions())
        // Readying moves 9001 to status 2, off the to-prepare list, and leaves only the scan
        // action on the detail.
        ready.findViewById<View>(R.id.tv_goods_finish).performClick()
        confirmLatestDialog()
        ready.waitForStatus("待自提")
        assertEquals("2", status("9001"))
        assertEquals(setOf("scan"), ready.actions())
        toPrepare.waitFor("9002")

        // cancelled from the detail: no action left, the reason shown
        val cancel = detailFrom(toPrepare, "9002")
        cancel.waitForStatus("待备货")
        cancel.findViewById<View>(R.id.tv_cancel_order).performClick()
        // The cancel dialog takes its reason in et; once confirmed, the reason and the shop as
        // canceller show on the detail.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et).setText("今日闭店")
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        cancel.waitForStatus("订单已取消")
        assertEquals("今日闭店", cancel.text(R.id.tv_cancel_reason))
        assertEquals("丽丽鲜果铺", cancel.text(R.id.tv_canceller))
        assertEquals(emptySet<String>(), cancel.actions())
        // A cancelled order has status 6 on the server.
        assertEquals("6", status("9002"))

        // a refund request: agree or refuse; refused, the order goes back to be prepared
        val requests = open(RefundApplyActivity::class.java).supportFragmentManager
            .findFragmentById(R.id.frag_container) as OrderListFragment
        requests.waitFor("9008")
        val refund = detailFrom(requests, "9008")
        refund.waitForStatus("申请退款")
        assertEquals(setOf("agree", "refuse"), refund.actions())
        // A refused refund sends the order back to be prepared, so the detail offers ready and
        // cancel again.
        refund.findViewById<View>(R.id.tv_refuse).performClick()
        val refuse = ShadowDialog.getLatestDialog()
        refuse.findViewById<EditText>(R.id.et).setText("已开始备货")
        refuse.findViewById<View>(R.id.tv_ui_confirm).performClick()
        refund.waitForStatus("待备货")
        assertEquals("拒绝退款", refund.text(R.id.tv_apply_refund_accept_status))
        assertEquals("已开始备货", refund.text(R.id.tv_apply_refund_accept_reason))
        assertEquals(setOf("ready", "cancel"), refund.actions())

        // done, cancelled, refunded: nothing to do
        for ((id, shown) in listOf("9005" to "已完成", "9007" to "订单已取消", "9010" to "已退款")) {
            // Opened directly with the same two extras the list passes, since these orders sit on
            // other tabs.
            val done = open(OrderDetailActivity::class.java, Intent().putExtra("shopId", "2001").putExtra("shopOrderId", id))
            done.waitForStatus(shown)
            // The id is the assertion message, naming the order that failed.
            assertEquals(id, emptySet<String>(), done.actions())
        }
    }

    @Test
    fun toPickUpOrderWithoutAReceivingTimeStillOpens() {
        // With receivingTime removed from the seeded order, the detail must still load and bind
        // its fields.
        order("9004").remove("receivingTime")
        val act = open(OrderDetailActivity::class.java, Intent().putExtra("shopId", "2001").putExtra("shopOrderId", "9004"))
        act.waitForStatus("待自提")
        assertEquals("丽丽鲜果铺", act.text(R.id.tv_shop_name))
    }

    @Test
    fun buyerIsReachedByChatOrPhoneFromTheDetail() {
        val tab = listTab(2)
        tab.waitFor("9004", "9003")
        val act = detailFrom(tab, "9004")
        act.waitForStatus("待自提")

        act.findViewById<View>(R.id.tv_im).performClick()
        var chat: Intent? = null
        // Each check takes the next started Intent off the queue, so the wait ends on the first
        // one started.
        waitUntil { chat = shadowOf(act).nextStartedActivity; chat != null }
        assertEquals(PrivateChatActivity::class.java.name, chat!!.component?.className)
        // The chat is addressed by the buyer's chat user id and carries the buyer's name.
        assertEquals("hx_c5001", chat!!.getStringExtra("userId"))
        assertEquals("张三", chat!!.getStringExtra("userName"))

        act.findViewById<View>(R.id.iv_tel).performClick()
        var dial: Intent? = null
        waitUntil { dial = shadowOf(act).nextStartedActivity; dial != null }
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        // The dial Intent carries the buyer's phone number as a tel: URI.
        assertEquals("tel:13900000001", dial!!.data.toString())
    }
}
