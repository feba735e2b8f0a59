package com.elrebex.b2c.simplifymallseller.home

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.HomeFragment
import com.elrebex.b2c.simplifymallseller.ui.location.LocationActivity
import com.elrebex.b2c.simplifymallseller.ui.location.POIBin
import com.elrebex.b2c.simplifymallseller.ui.location.SelectBin
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.map.geolocation.TencentLocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A mobile stall (busiType 3) moves from the workbench's iv_local: LocationActivity's pick is saved
 * (setShopInfoUrl, operateType 1). The workbench shows no address: the server's shop and the next map opening show the move.
 */
class RelocateStallTest : HomeTestBase() {

    @After
    fun cleanUp() {
        removeSecondShop()
        TencentLocationManager.reset()
    }

    /** Taps iv_local and opens the map screen it asks for, once its places near the stall are listed. */
    private fun openMap(home: View): Pair<android.content.Intent, Activity> {
        home.findViewById<View>(R.id.iv_local).performClick()
        val request = shadowOf(main.get()).nextStartedActivityForResult.intent
        val map = Robolectric.buildActivity(LocationActivity::class.java, request).setup().get()
        waitUntil { (map.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 0 }
        return request to map
    }

    @Test
    fun movedStallIsSavedAndTheMapOpensThere() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        TencentLocationManager.setDeviceLocation(39.9075, 116.2970, "北京市", "北京市", "海淀区")
        addSecondShop(busiType = 3) // at 万寿路12号, the place of 万寿路菜市场
        signIn("2101")
        val home = openWorkbench()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.iv_local).visibility)
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.iv_right).visibility)

        val (request, map) = openMap(home)
        assertEquals("万寿路菜市场", text(map.window.decorView, R.id.tv_name)) // the stall's own place is preselected
        val rv = map.findViewById<RecyclerView>(R.id.rv)
        @Suppress("UNCHECKED_CAST")
        val places = (rv.adapter as BaseQuickAdapter<POIBin, *>).data
        row(rv, places.indexOfFirst { it.title == "翠微大厦" }).performClick()
        map.findViewById<View>(R.id.tv_select).performClick()
        main.pause().stop().recreate() // the workbench's activity is recreated (a rotation) behind the map
        shadowOf(main.get()).receiveResult(request, Activity.RESULT_OK, shadowOf(map).resultIntent)

        waitUntil { shop("2101").str("address") == "北京市海淀区复兴路33号" }
        val shop = shop("2101")
        assertEquals(39.907, shop.get("latitude").asDouble, 1e-9)
        assertEquals(116.303, shop.get("longitude").asDouble, 1e-9)
        assertEquals("110108000000", shop.str("areaCode"))

        main.start().resume() // back on the workbench, which reloads the shop
        val top = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().last()
        waitUntil { top.selectBin?.address == "北京市海淀区复兴路33号" }
        val (again, map2) = openMap(top.requireView())
        val info = again.getParcelableExtra<SelectBin>("info")!!
        assertEquals("北京市海淀区复兴路33号", info.address)
        assertEquals(39.907, info.latitude, 1e-9)
        assertEquals("翠微大厦", text(map2.window.decorView, R.id.tv_name))
    }
}
