/*
 * Adds a second shop for the owner and opens the shop switcher from the workbench header. It
 * checks the rows, their order and which one is marked current, then picks the other shop and
 * follows the workbench as it reloads. A second test only checks that the switcher's new-shop row
 * starts CreateshopActivity for a result. The extra shop is removed after each test.
 */
package com.elrebex.b2c.simplifymallseller.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.CreateshopActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.SwitchShopActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** SwitchShopActivity lists the owner's shops (shopList); the one picked becomes the current shop and the workbench reloads. */
class SwitchShopTest : HomeTestBase() {

    @After
    fun oneShopAgain() = removeSecondShop()

    @Test
    fun pickedShopBecomesCurrent() {
        addSecondShop(busiType = 1)
        signIn()
        val home = openWorkbench()
        // The wait needs a listed-goods count that is non-zero and labelled. That shows the first
        // shop's counters have loaded, so the later zero can only come from the switch.
        waitUntil { text(home, R.id.tv_shang_jia_zhong) != "上架中\n0" && text(home, R.id.tv_shang_jia_zhong).startsWith("上架中\n") }

        home.findViewById<View>(R.id.tv_select_shop).performClick()
        // The switcher is started for a result, so its intent is taken from Robolectric's record
        // and the activity is built by hand.
        val request = shadowOf(main.get()).nextStartedActivityForResult.intent
        assertEquals(SwitchShopActivity::class.java.name, request.component?.className)
        main.pause()
        val switch = Robolectric.buildActivity(SwitchShopActivity::class.java, request).setup().get()
        val rv = switch.findViewById<RecyclerView>(R.id.rv_view)
        waitUntil { (rv.adapter?.itemCount ?: 0) == 2 }
        val rows = (0..1).map { row(rv, it) }
        assertEquals(listOf("丽丽流动果摊", "丽丽鲜果铺"), rows.map { text(it, R.id.tv_shop) }) // newest first
        // Only the second row, the current shop, shows its check mark.
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.iv_select).visibility })

        row(rv, 0).findViewById<View>(R.id.ll_shop).performClick()
        // The pick sets AccountManager.shopId to the new shop, toasts and finishes the switcher
        // before the workbench has reloaded anything.
        assertEquals("2101", AccountManager.shopId)
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())
        assertEquals(true, switch.isFinishing)

        // Once the workbench resumes, it is expected to reload for the new shop. The wait covers
        // name, goods count and takings together because they arrive in separate answers.
        main.resume()
        waitUntil { text(home, R.id.tv_shop_name) == "丽丽流动果摊" && text(home, R.id.tv_shang_jia_zhong) == "上架中\n0" &&
            text(home, R.id.tv_fund_flow) == "今收￥0.00\n资金流水" } // takings come in on their own answer
        assertEquals("流动售卖", text(home, R.id.tv_shop_desc))
        assertEquals("待备货\n0", text(home, R.id.tv_dai_bei_huo))
    }

    @Test
    fun newShopRowOpensCreateShop() {
        signIn()
        val switch = Robolectric.buildActivity(SwitchShopActivity::class.java).setup().get()
        switch.findViewById<View>(R.id.ll_new).performClick()
        assertEquals(CreateshopActivity::class.java.name, shadowOf(switch).nextStartedActivityForResult.intent.component?.className)
    }
}
