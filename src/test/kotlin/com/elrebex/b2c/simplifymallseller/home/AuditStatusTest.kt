/*
 * Checks the home workbench for shops that are not approved yet. Each case logs in with a
 * different seeded phone, opens MainActivity and waits until the workbench content (cl) is GONE
 * and the empty panel (l_empty) shows. The in-review, rejected and disabled panels differ in which
 * of tv_state, tv_empty and tv_shop_edit are visible and in their texts. Only the rejected panel's
 * edit link starts ImproveShopInfoActivity.
 */
package com.elrebex.b2c.simplifymallseller.home

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.HomeFragment
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.ImproveShopInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A shop not approved yet (shopInfo code 2 in review, 3 rejected with the reason, 4 disabled) shows the
 * audit panel instead of the workbench; only a rejected shop offers its edit form.
 */
class AuditStatusTest : HomeTestBase() {

    private fun panelOf(phone: String): View {
        // clearUser drops the previous login and its shop, so each call starts with a fresh user.
        AccountManager.clearUser()
        login(phone) // no current shop yet: the workbench takes the first of shopList
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = act.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        // The panel appears only once the shop info has loaded, hence the wait.
        waitUntil { home.findViewById<View>(R.id.cl).visibility == View.GONE }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.l_empty).visibility)
        return home
    }

    @Test
    fun inReviewRejectedAndDisabledShopsShowTheirPanels() {
        val review = panelOf("13800000004")
        assertEquals("店铺信息正在审核中，请耐心等待", text(review, R.id.tv_empty))
        // A shop in review shows neither a state line nor an edit link.
        assertEquals(View.GONE, review.findViewById<View>(R.id.tv_state).visibility)
        assertEquals(View.GONE, review.findViewById<View>(R.id.tv_shop_edit).visibility)

        val rejected = panelOf("13800000005")
        assertEquals("店铺信息被驳回", text(rejected, R.id.tv_state))
        assertEquals("驳回原因:营业执照照片不清晰", text(rejected, R.id.tv_empty))
        val edit = rejected.findViewById<View>(R.id.tv_shop_edit)
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick()
        // The edit view's context is the MainActivity, and that activity's shadow holds the
        // started intent.
        val started = shadowOf(edit.context as MainActivity).nextStartedActivity
        assertEquals(ImproveShopInfoActivity::class.java.name, started.component?.className)

        val disabled = panelOf("13800000006")
        assertEquals(View.VISIBLE, disabled.findViewById<View>(R.id.tv_state).visibility)
        assertEquals("店铺已被禁用", text(disabled, R.id.tv_state))
        assertEquals("您的杰记百货店铺已被禁用，请联系平台管理员", text(disabled, R.id.tv_empty))
        assertEquals(View.GONE, disabled.findViewById<View>(R.id.tv_shop_edit).visibility)
    }
}
