/*
 * Checks place picking in LocationActivity with a faked Tencent location. Once the device fix has
 * listed nearby places, the test opens the search dialog. It then walks the nested division picker
 * through province, city and district, and searches a keyword within the chosen district. Finally
 * it taps the single hit and checks the SelectBin returned in the activity result.
 */
package com.elrebex.b2c.simplifymallseller.shop

import android.Manifest
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.location.LocationActivity
import com.elrebex.b2c.simplifymallseller.ui.location.SelectAddressAdapter
import com.elrebex.b2c.simplifymallseller.ui.location.SelectBin
import com.tencent.map.geolocation.TencentLocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** On the map screen the device's place lists what is near; a city picked and a keyword searched give the place chosen. */
class LocationPickTest : ShopTestBase() {

    /**
     * Clears the faked fix so that later tests start without a device location.
     */
    @After
    fun noFix() = TencentLocationManager.reset()

    @Test
    fun pickedPlaceFillsTheAddress() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        TencentLocationManager.setDeviceLocation(39.9088, 116.459, "北京市", "北京市", "朝阳区")
        val act = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        val nearby = act.findViewById<RecyclerView>(R.id.rv)
        // Nearby places load asynchronously, so the list must be non-empty before the header texts
        // are read.
        waitUntil { (nearby.adapter?.itemCount ?: 0) > 0 }
        assertEquals("朝阳区", act.findViewById<TextView>(R.id.tv_city).text.toString())
        assertEquals("国贸大厦", act.findViewById<TextView>(R.id.tv_name).text.toString())

        // search: pick another district in the city picker, then a keyword
        tap(act.findViewById(R.id.tv_search))
        val search = latestDialog()
        tap(search.findViewById(R.id.tv_city))
        val picker = latestDialog()
        val divisions = picker.findViewById<RecyclerView>(R.id.rv)
        val rows = divisions.adapter as SelectAddressAdapter
        // Keeps the last list object seen. Each answer swaps in a new list, so a change of
        // identity marks that new rows have arrived.
        var shown: List<*>? = null
        fun choose(name: String) { // each answer replaces the rows
            // Waits for a fresh list that contains the name, then records that list and taps the
            // matching row.
            waitUntil { rows.data !== shown && rows.data.any { it.name == name } }
            shown = rows.data
            tapRow(divisions, rows.data.indexOfFirst { it.name == name })
        }
        // Goes one level down and back up through the province header. This way the full walk
        // below starts from a restored province list, which is recognised by 上海市 being in it.
        choose("北京市")
        waitUntil { rows.data !== shown }
        shown = rows.data
        tap(picker.findViewById(R.id.v_province)) // the province's header starts over
        waitUntil { rows.data !== shown && rows.data.any { it.name == "上海市" } }
        // Beijing is both the province and its own city, which is why 北京市 is picked twice.
        for (name in listOf("北京市", "北京市", "海淀区")) choose(name) // province, city, district
        assertEquals("海淀区", search.findViewById<TextView>(R.id.tv_city).text.toString())
        search.findViewById<EditText>(R.id.et_search).setText("菜市场")
        val found = search.findViewById<RecyclerView>(R.id.rv)
        waitUntil { (found.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, found.adapter!!.itemCount) // region 110108 only: 万寿路菜市场, not 建国路 (朝阳, where the device is)
        tapRow(found, 0)
        assertEquals("万寿路菜市场", act.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("北京市海淀区万寿路12号", act.findViewById<TextView>(R.id.tv_local).text.toString())

        // Confirming the pick finishes the activity with RESULT_OK and puts the SelectBin under
        // the "address" extra.
        tap(act.findViewById(R.id.tv_select))
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val address = shadowOf(act).resultIntent.getParcelableExtra<SelectBin>("address")!!
        assertEquals("北京市", address.province)
        assertEquals("海淀区", address.area)
        assertEquals("110108000000", address.areaCode)
        assertEquals("北京市海淀区万寿路12号", address.address)
        // The coordinates come from the searched place, not from the device fix at 39.9088,
        // 116.459.
        assertEquals(39.9075, address.latitude, 1e-6)
        assertEquals(116.297, address.longitude, 1e-6)
    }
}
