/*
 * Tests the order list screens against the seeded orders of shop 2001: the home tiles that open
 * them, the tab each index shows, paging by ten, the row actions each status offers, and how
 * readying, cancelling, deleting and refusing change both the server and the lists. list,
 * refundApply and homeTile open screens the way the app does, and an open list is expected to
 * follow a change made from a row, a dialog or another screen. Each change is read back through
 * status() or order(), so UI steps are also checked on the server. Every test expects the seeded
 * orders in their starting state.
 */
package com.elrebex.b2c.simplifymallseller.order

import android.content.Intent
import android.widget.LinearLayout
import com.elrebex.commonuimoudle.R as UiR
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.PrivateChatActivity
import com.elrebex.b2c.simplifymallseller.ui.order.OrderGoodsListActivity
import com.elrebex.b2c.simplifymallseller.ui.order.OrderListActivity
import com.elrebex.b2c.simplifymallseller.ui.order.OrderListFragment
import com.elrebex.b2c.simplifymallseller.ui.order.RefundApplyActivity
import com.elrebex.b2c.simplifymallseller.ui.order.detail.ShopOrderGood
import com.elrebex.b2c.simplifymallseller.ui.order.OrderGoodsListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The order lists: tabs and refund requests, paging, and the actions of a row. */
class OrderListTest : OrderTestBase() {

    /**
     * Without an index the extra is left off and the screen picks its own first tab, which
     * allOrdersComeTenAPageNewestFirst expects to be tab 0.
     */
    private fun list(index: Int? = null): OrderListActivity {
        val intent = Intent().apply { if (index != null) putExtra("index", index) }
        return open(OrderListActivity::class.java, intent)
    }

    /**
     * The refund-request screen hosts a single OrderListFragment in frag_container, looked up
     * there instead of through a pager.
     */
    private fun refundApply(): OrderListFragment {
        val act = open(RefundApplyActivity::class.java)
        return act.supportFragmentManager.findFragmentById(R.id.frag_container) as OrderListFragment
    }

    /** The workbench's tile, clicked on the home tab, names the screen and tab it opens. */
    private fun homeTile(tile: Int): Intent {
        // The tiles are checked by their click on MainActivity as it opens, and the Intent that
        // click starts is returned for the caller to open.
        val main = open(MainActivity::class.java)
        main.findViewById<View>(tile).performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun toPrepareTileOpensTheToPrepareTab() {
        val intent = homeTile(R.id.tv_dai_bei_huo)
        assertEquals(OrderListActivity::class.java.name, intent.component?.className)
        val act = open(OrderListActivity::class.java, intent)
        // The tile's Intent selects tab 1, the orders to prepare.
        assertEquals(1, act.findViewById<ViewPager>(R.id.view_pager).currentItem)
        act.shownTab().waitFor("9002", "9001")
        assertEquals("待备货", act.shownTab().row("9001").findViewById<TextView>(R.id.tv_state).text.toString())
    }

    @Test
    fun refundTileListsTheRefundRequests() {
        val intent = homeTile(R.id.tv_tui_kuan_shen_qing)
        assertEquals(RefundApplyActivity::class.java.name, intent.component?.className)
        val act = open(RefundApplyActivity::class.java, intent)
        val frag = act.supportFragmentManager.findFragmentById(R.id.frag_container) as OrderListFragment
        frag.waitFor("9008")
        // A refund request is labelled as the buyer's refund on its row.
        assertEquals("用户退款", frag.row("9008").findViewById<TextView>(R.id.tv_state).text.toString())
    }

    @Test
    fun allOrdersComeTenAPageNewestFirst() {
        val act = list()
        assertEquals(0, act.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // Sorted by the creatTime string as text, so the expected order equals time order only
        // while all timestamps share one format.
        val newestFirst = server.state().ordersOf("2001").sortedByDescending { it.get("creatTime").asString }
            .map { it.get("shopOrderId").asString }
        // Twelve orders give a full first page of ten and a second page of two.
        assertEquals(12, newestFirst.size)
        val tab = act.shownTab()
        // The first page must hold exactly the ten newest, in order.
        tab.waitFor(*newestFirst.take(10).toTypedArray())

        tab.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // After loading more, the list must hold all twelve in order, so the second page is
        // appended after the first instead of replacing it.
        waitUntil(Duration.ofMillis(50)) { tab.ids() == newestFirst }
    }

    @Test
    fun readyMovesAnOrderFromToPrepareToToPickUp() {
        val act = list(1)
        val toPrepare = act.shownTab()
        toPrepare.waitFor("9002", "9001")
        // Readying from the row asks for confirmation before anything is sent.
        toPrepare.row("9001").findViewById<View>(R.id.tv_goods_finish).performClick()
        confirmLatestDialog()
        // the list follows the change (OrderChangeEvent)
        toPrepare.waitFor("9002")
        assertEquals("2", status("9001"))
        // Readying gives the order an eight-character pick-up code on the server.
        assertEquals(8, order("9001").get("pickCode").asString.length)

        act.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        val toPickUp = act.shownTab()
        // 9001 now shows on tab 2 next to the seeded 9004 and 9003.
        toPickUp.waitFor("9001", "9004", "9003")
        assertEquals("待自提", toPickUp.row("9001").findViewById<TextView>(R.id.tv_state).text.toString())
    }

    @Test
    fun cancelledOrderMovesToCancelled() {
        val act = list(1)
        val toPrepare = act.shownTab()
        toPrepare.waitFor("9002", "9001")
        toPrepare.row("9002").findViewById<View>(R.id.tv_cancel_order).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et).setText("商品已售完")
        // Confirm sends the reason typed in et; a reason is required, as
        // reasonsAreRequiredToCancelOrRefuse checks.
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        toPrepare.waitFor("9001")
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals("6", status("9002"))
        // The typed reason is stored on the order as cancelReason.
        assertEquals("商品已售完", order("9002").get("cancelReason").asString)

        act.findViewById<ViewPager>(R.id.view_pager).currentItem = 3
        val cancelled = act.shownTab()
        cancelled.waitFor("9002", "9007", "9009")
        // The row labels the cancel as made by the shop.
        assertEquals("商户取消", cancelled.row("9002").findViewById<TextView>(R.id.tv_state).text.toString())
    }

    @Test
    fun deletedOrderLeavesTheList() {
        val act = list(3)
        val cancelled = act.shownTab()
        cancelled.waitFor("9007", "9009")
        cancelled.row("9007").findViewById<View>(R.id.tv_del_order).performClick()
        confirmLatestDialog()
        cancelled.waitFor("9009")
        // Deletion sets a flag on the order instead of removing it, so order() still finds it.
        assertTrue(order("9007").get("deleted").asBoolean)
        // gone for good: a fresh list does not bring it back
        list(3).shownTab().waitFor("9009")
    }

    @Test
    fun goodsListShowsTheOrdersGoodsAndReadiesIt() {
        val act = list(1)
        val toPrepare = act.shownTab()
        toPrepare.waitFor("9002", "9001")
        toPrepare.row("9001").findViewById<View>(R.id.tv_show_other).performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(OrderGoodsListActivity::class.java.name, intent.component?.className)

        val goods = open(OrderGoodsListActivity::class.java, intent)
        val rv = goods.findViewById<RecyclerView>(R.id.recyclerView)
        val lines = order("9001").getAsJsonArray("goods").map { it.asJsonObject.get("shopGoodsName").asString }
        // Compares the adapter's data instead of views, so the wait can pass before the rows are
        // laid out.
        waitUntil { (rv.adapter as OrderGoodsListAdapter).data.map(ShopOrderGood::shopGoodsName) == lines }
        rv.layOut()
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The first goods row shows its quantity, two for the first seeded item of 9001.
        assertEquals("数量:2", first.findViewById<TextView>(R.id.tv_num).text.toString())

        // an order to prepare can be readied from here
        val bottom = goods.findViewById<View>(R.id.l_bottom)
        assertEquals(View.VISIBLE, bottom.visibility)
        goods.findViewById<View>(R.id.tv_goods_finish).performClick()
        confirmLatestDialog()
        waitUntil { bottom.visibility == View.GONE }
        assertEquals("2", status("9001"))
        // The list behind this screen follows the change made here.
        toPrepare.waitFor("9002")
    }

    @Test
    fun contactingTheBuyerOffersChatAndPhone() {
        val act = list(1)
        val tab = act.shownTab()
        tab.waitFor("9002", "9001")

        tab.row("9001").findViewById<View>(R.id.tv_link).performClick()
        // With both a chat id and a phone number, the buyer is reached through a choice of the
        // two.
        pick("在线沟通")
        val chat = shadowOf(act).nextStartedActivity
        assertEquals(PrivateChatActivity::class.java.name, chat.component?.className)
        assertEquals("hx_c5001", chat.getStringExtra("userId"))
        assertEquals("张三", chat.getStringExtra("userName"))

        tab.row("9001").findViewById<View>(R.id.tv_link).performClick()
        // A second tap opens the choices again; picking the phone starts a dial Intent with the
        // buyer's number.
        pick("电话沟通")
        val dial = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.data.toString())
    }

    /** Waits for the contact choices and picks [choice]. */
    private fun pick(choice: String) {
        // Filled inside the wait, so the items seen by the passing check are the ones clicked
        // below.
        var items: List<TextView> = emptyList()
        waitUntil {
            val d = ShadowDialog.getLatestDialog()
            // Only a showing dialog counts, so a dismissed one still returned by getLatestDialog
            // does not end the wait.
            val box = d?.takeIf { it.isShowing }?.findViewById<LinearLayout>(UiR.id.ll_list_dialog_items)
            items = box?.let { b -> (0 until b.childCount).map { b.getChildAt(it) as TextView } } ?: emptyList()
            items.isNotEmpty()
        }
        // The choices must appear in this order, chat first.
        assertEquals(listOf("在线沟通", "电话沟通"), items.map { it.text.toString() })
        items.first { it.text.toString() == choice }.performClick()
    }

    @Test
    fun buyerWithOnlyOneWayIsReachedAtOnceAndOneWithNoneIsNot() {
        // The buyer of 9002 loses the chat id and keeps only the phone, so one tap must dial at
        // once with no choice dialog.
        synchronized(server.state()) { server.state().buyer("5002").remove("huanxinUserId") }
        val act = list(1)
        val tab = act.shownTab()
        tab.waitFor("9002", "9001")
        tab.row("9002").findViewById<View>(R.id.tv_link).performClick()
        var next: Intent? = null
        waitUntil { next = shadowOf(act).nextStartedActivity; next != null }
        assertEquals(Intent.ACTION_DIAL, next!!.action)
        assertEquals("tel:13900000002", next!!.data.toString())

        // With the phone removed as well, the tap only shows a toast.
        synchronized(server.state()) { server.state().buyer("5002").remove("phoneNum") }
        tab.row("9002").findViewById<View>(R.id.tv_link).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "暂无联系方式" }
        // null confirms that the tap started no Intent.
        assertEquals(null, shadowOf(act).nextStartedActivity)
    }

    @Test
    fun rowsOfferTheActionsOfTheirStatus() {
        // Expected row actions by status code; status 0 offers none.
        val expected = mapOf(
            "0" to setOf(), "1" to setOf("ready", "cancel"), "2" to setOf("scan"), "3" to setOf("delete"),
            "4" to setOf("delete"), "5" to setOf("agree", "refuse"), "6" to setOf("delete"), "7" to setOf("delete")
        )
        val all = list().shownTab()
        waitUntil(Duration.ofMillis(50)) { all.ids().size == 10 }
        // Both pages are loaded first so that every seeded status is on the list.
        all.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitUntil(Duration.ofMillis(50)) { all.ids().size == 12 }
        val seen = HashSet<String>()
        // mAdapter.data holds both pages; each row is found by its id, and its visible actions are
        // compared with the map.
        for (o in all.mAdapter.data) {
            // The message names the order and its status, pointing at the row that failed.
            assertEquals("order ${o.shopOrderId} (${o.status})", expected[o.status], all.row(o.shopOrderId!!).actionsShown())
            seen.add(o.status!!)
        }
        // Checks that the seed covers every status in the map, so a status missing from the data
        // cannot pass unnoticed.
        assertEquals(expected.keys, seen)
    }

    @Test
    fun reasonsAreRequiredToCancelOrRefuse() {
        val act = list(1)
        val toPrepare = act.shownTab()
        toPrepare.waitFor("9002", "9001")
        toPrepare.row("9002").findViewById<View>(R.id.tv_cancel_order).performClick()
        val cancel = ShadowDialog.getLatestDialog()
        // A one-character cancel reason is refused, and the dialog stays open.
        cancel.findViewById<EditText>(R.id.et).setText("缺")
        cancel.findViewById<View>(R.id.tv_ui_confirm).performClick()
        assertTrue(cancel.isShowing)
        // The dialog's cancel button closes it without sending anything.
        cancel.findViewById<View>(R.id.tv_ui_cancel).performClick()
        assertFalse(cancel.isShowing)

        val refunds = refundApply()
        refunds.waitFor("9008")
        refunds.row("9008").findViewById<View>(R.id.tv_refuse).performClick()
        val refuse = ShadowDialog.getLatestDialog()
        // Confirming with no reason is refused with a toast.
        refuse.findViewById<View>(R.id.tv_ui_confirm).performClick()
        assertEquals("退款原因不能为空", ShadowToast.getTextOfLatestToast())
        refuse.findViewById<EditText>(R.id.et).setText("否")
        refuse.findViewById<View>(R.id.tv_ui_confirm).performClick()
        // A reason needs at least two characters, so one character is refused and the dialog stays
        // open.
        assertEquals("退款原因最少2位", ShadowToast.getTextOfLatestToast())
        assertTrue(refuse.isShowing)

        // with a reason the refusal goes through: the order goes back to be prepared
        refuse.findViewById<EditText>(R.id.et).setText("已开始备货")
        refuse.findViewById<View>(R.id.tv_ui_confirm).performClick()
        // With no ids, waitFor expects the request list to be empty once the refusal has gone
        // through.
        refunds.waitFor()
        assertEquals("您已拒绝退款申请", ShadowToast.getTextOfLatestToast())
        // Refused, 9008 returns to status 1, the orders to prepare.
        assertEquals("1", status("9008"))
        // The refusal reason is kept on the order's refund object as replyReason.
        assertEquals("已开始备货", order("9008").getAsJsonObject("refund").get("replyReason").asString)
        // 9002 is still to prepare, because the cancel dialog above was closed without sending.
        assertEquals("1", status("9002"))
    }
}
