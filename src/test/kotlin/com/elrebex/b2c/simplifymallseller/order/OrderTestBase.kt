package com.elrebex.b2c.simplifymallseller.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.FragPagerAdapter
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.order.OrderListActivity
import com.elrebex.b2c.simplifymallseller.ui.order.OrderListFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The order screens' tests, signed in as the owner of shop 2001. Orders, buyers and the account journal (which refunds
 * and cancellations write to) are put back as they were after each test: other tests read them.
 */
abstract class OrderTestBase : AppTestBase() {

    /**
     * Snapshots taken before each test and put back after it.
     */
    private var savedOrders: List<JsonObject> = emptyList()
    private var savedBuyers: List<JsonObject> = emptyList()
    /**
     * During a test the journal only grows, so cutting it back to this size restores it.
     */
    private var journalSize = 0

    @Before
    fun signInAndKeepOrders() {
        login()
        // Set after login(), so the tests act as shop 2001.
        AccountManager.shopId = "2001"
        val st = server.state()
        synchronized(st) {
            // Deep copies, so what a test changes on the live orders cannot reach the snapshot.
            savedOrders = st.orders.map { it.deepCopy() }
            savedBuyers = st.buyers.map { it.deepCopy() }
            journalSize = st.journal.size
        }
    }

    private val opened = ArrayList<ActivityController<*>>()

    /** Starts a screen, closed again after the test (its lists leave the event bus). */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    @After
    fun putOrdersBack() {
        // Screens are closed newest first, the reverse of the order they were opened in.
        opened.reversed().forEach { it.pause().stop().destroy() }
        val st = server.state()
        synchronized(st) {
            st.orders.clear()
            st.orders.addAll(savedOrders)
            st.buyers.clear()
            st.buyers.addAll(savedBuyers)
            // Only the entries the test added are removed; older entries stay as they are.
            while (st.journal.size > journalSize) st.journal.removeAt(st.journal.size - 1)
        }
    }

    fun order(id: String): JsonObject = server.state().order(id)

    fun status(id: String): String = order(id).get("status").asString

    /** The list of the tab on show. */
    fun OrderListActivity.shownTab(): OrderListFragment {
        val pager = findViewById<ViewPager>(R.id.view_pager)
        // The tab's fragment is found by the pager's current position; the cast fails if that tab
        // is not an OrderListFragment.
        return (pager.adapter as FragPagerAdapter).fragments[pager.currentItem] as OrderListFragment
    }

    fun OrderListFragment.ids(): List<String?> = mAdapter.data.map { it.shopOrderId }

    /** Waits until the list holds exactly [ids] (newest first). */
    fun OrderListFragment.waitFor(vararg ids: String) = waitUntil { ids() == ids.toList() }

    /** The row of order [id], laid out so its buttons can be clicked. */
    fun OrderListFragment.row(id: String): View {
        val rv = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rv.layOut()
        val pos = mAdapter.data.indexOfFirst { it.shopOrderId == id }
        // Adapter positions count the header views before the data rows, so the header count is
        // added. The id must be in the list.
        return rv.findViewHolderForAdapterPosition(pos + mAdapter.headerLayoutCount)!!.itemView
    }

    fun RecyclerView.layOut() {
        // 1080 wide and 40000 tall, so every row of these lists is laid out and has a view holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 40000)
    }

    /** The buttons of a row or of the detail screen that are on show, among the order actions. */
    fun View.actionsShown(): Set<String> = ACTIONS.filter { (id, _) ->
        findViewById<View>(id)?.visibility == View.VISIBLE
    }.values.toSet()

    fun confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_message_dialog_confirm).performClick()
    }

    companion object {
        /**
         * "detail" is listed for the detail screen. The rows' expected sets leave it out, so list
         * rows must not show it.
         */
        val ACTIONS = mapOf(
            R.id.tv_goods_finish to "ready", R.id.tv_cancel_order to "cancel", R.id.tv_scan to "scan",
            R.id.tv_del_order to "delete", R.id.tv_agree to "agree", R.id.tv_refuse to "refuse", R.id.tv_order_detail to "detail"
        )
    }
}
