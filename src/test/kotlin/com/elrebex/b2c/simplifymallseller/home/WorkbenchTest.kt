/*
 * Signs in, opens the workbench and checks the header and counters. Every expected value is
 * derived from the fake server's own state instead of fixed numbers, so the test follows whatever
 * the seed holds.
 */
package com.elrebex.b2c.simplifymallseller.home

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.server.BackendState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The workbench shows the shop (shopInfo), its counters (orderCount, goodsCount) and today's takings (diaryIncome). */
class WorkbenchTest : HomeTestBase() {

    @Test
    fun headerAndCountersComeFromTheServer() {
        signIn()
        val home = openWorkbench()
        val st = server.state()
        val orders = st.ordersOf("2001").map { BackendState.str(it, "status") }
        val goods = st.goodsOf("2001").map { BackendState.str(it, "status") }
        // Today's takings are the journal entries dated today, with tradeType "0" added, "2"
        // subtracted and any other type ignored, summed in hundredths. For example, 1200 of type
        // 0, 300 of type 2 and 5000 of type 3 give 900, shown as ￥9.00.
        val today = st.journalOf("2001").filter { BackendState.str(it, "time")!!.startsWith(BackendState.today()) }
            .sumOf { j -> j.get("tradeAmount").asLong * when (BackendState.str(j, "tradeType")) { "0" -> 1L; "2" -> -1L; else -> 0L } }
        val takings = "今收￥${String.format("%.2f", today / 100.0)}\n资金流水"
        // Waits until the takings and both labelled counters are filled, since they come from
        // different requests.
        waitUntil { text(home, R.id.tv_fund_flow) == takings && text(home, R.id.tv_wei_shang_jia).startsWith("未上架\n") &&
            text(home, R.id.tv_tui_kuan_shen_qing).startsWith("退款申请\n") }

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cl).visibility)
        assertEquals("丽丽鲜果铺", text(home, R.id.tv_shop_name))
        assertEquals("新鲜水果每日到店", text(home, R.id.tv_shop_desc))
        // Orders with status "1" count as awaiting stock and those with "5" as refund requests.
        // Goods with status "1" are listed, and every other status counts as unlisted.
        assertEquals("待备货\n${orders.count { it == "1" }}", text(home, R.id.tv_dai_bei_huo))
        assertEquals("退款申请\n${orders.count { it == "5" }}", text(home, R.id.tv_tui_kuan_shen_qing))
        assertEquals("上架中\n${goods.count { it == "1" }}", text(home, R.id.tv_shang_jia_zhong))
        assertEquals("未上架\n${goods.count { it != "1" }}", text(home, R.id.tv_wei_shang_jia))
    }
}
