/*
 * Walks ReqPageBin and PageBin through paging over a fixed list of 23 rows. load plays the
 * endpoint: it slices the rows for req.page, records the page in ReqPageBin, and lets PageBin
 * update the adapter and the refresh layout. The assertions imply pages of 10 rows, a refresh
 * going back to page 1, and a failed PageBin leaving the adapter alone.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.content.Context
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** ReqPageBin keeps the page to ask for, PageBin fills the list adapter and tells the refresh layout when data ends. */
@RunWith(RobolectricTestRunner::class)
class PagingTest {

    /**
     * Exposes SmartRefreshLayout's protected mFooterNoMoreData so the test can see whether
     * no-more-data was set.
     */
    private class Layout(ctx: Context) : SmartRefreshLayout(ctx) {
        val noMoreData: Boolean get() = mFooterNoMoreData
    }

    private val all = (1..23).map { "item $it" }
    private val req = ReqPageBin<String>()
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.staff_item) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }
    private val layout = Layout(RuntimeEnvironment.getApplication())

    /** one request: the rows of req.page, as a paged endpoint answers them */
    private fun load(opt: Int) {
        // checkOpt runs before the slice because it sets req.page for the operation, so a refresh
        // slices from the first row again.
        req.checkOpt(opt)
        val rows = all.drop((req.page - 1) * req.pageCount).take(req.pageCount)
        req.reqSuccess(opt, rows)
        PageBin(opt, rows).notifyRefresh(layout, adapter)
        // Advances the main looper by two seconds so any work notifyRefresh posted, delayed or
        // not, has run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun firstPageNextPagesAndEndOfData() {
        load(PAGE_NORMAL)
        assertEquals(all.take(10), adapter.data)
        assertEquals(2, req.page)

        load(PAGE_LOAD_MORE)
        load(PAGE_LOAD_MORE)
        assertEquals(all, adapter.data)
        assertEquals(all, req.dataList)
        assertFalse(layout.noMoreData)

        // Pages 1 to 3 hold 10, 10 and 3 rows. The short third page did not flag the end; only
        // this fourth request, which returns no rows, does.
        load(PAGE_LOAD_MORE)
        assertEquals(all, adapter.data)
        assertTrue(layout.noMoreData)

        load(PAGE_REFRESH)
        assertEquals(all.take(10), adapter.data)
        assertEquals(all.take(10), req.dataList)
        assertEquals(2, req.page)

        val failed = PageBin<String>(PAGE_LOAD_MORE)
        assertFalse(failed.isSuccess)
        failed.notifyRefresh(layout, adapter)
        assertEquals(all.take(10), adapter.data)
    }
}
