/*
 * Lets the user pick an address from points of interest around a map position and hands it back to
 * the calling screen. When checkLocation reports 0, vmLocal starts locating. The first fix, or the
 * "info" extra if one was passed, sets the city label, calls move2 and requests nearby results
 * through vmSearch. Each result page fills the list and sets a default selection, and dragging the
 * map repeats the request at the camera centre. List taps and search-dialog picks all go through
 * setSelect, which writes selectPoi. That value is returned under "address" when tv_select is
 * tapped.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ktx.immersionBar
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.commonuimoudle.ext.isFast
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonutils.toast.ToastUtils

class LocationActivity : BaseActivity() {
    private val mAdapter = LocationAdapter()
    /**
     * Lazy because the map view can only be found after the content view is set; one instance
     * serves move2, ldTouchEnd and onDestroy.
     */
    private val mapModule by lazy {
        MapModule(findViewById<MapView>(R.id.map_view).map, this@LocationActivity)
    }
    private val vmLocal by lazyVM(LocationViewModel::class.java)
    private val vmSearch by lazyVM(SearchBoundViewModel::class.java)

    /**
     * Stays true until the first result page is checked against lastSelectPoi, so later pages
     * loaded after map drags fall back to their first item.
     */
    private var resetStoreInfo = true

    /**
     * Written only by setSelect; null until a result arrives or the user picks one, and
     * selectAndResult refuses to finish while null.
     */
    var selectPoi: SelectBin? = null
    /**
     * Null when the caller passed no "info"; used to place the map first and to skip setResult
     * when nothing changed.
     */
    private val lastSelectPoi: SelectBin? by lazy {
        intent.getParcelableExtra("info")
    }

    override fun getContentView() = R.layout.location_select_act

    private fun relocation() {
        // Reads the last cached fix; ld keeps its value even after its observer is removed in
        // initData.
        val cache = vmLocal.ld.value
        if (cache == null) ToastUtils.show("定位中，请稍后") else mapModule.move2(cache.latitude,cache.longitude)
    }

    private fun search() {
        // For example, a 9-digit code such as 110105001 is passed to the dialog as 110105.
        var mCode: String? = selectPoi?.areaCode
        // Fall back to a default city; longer area codes are cut to their first 6 digits
        if (mCode.isNullOrEmpty()) mCode = "北京市" else if (mCode.length > 6) mCode = mCode.substring(0, 6)
        val city = findViewById<TextView>(R.id.tv_city).text?.toString() ?: ""
        // The first callback makes the picked result the selection and moves the map to it; the
        // second writes the returned text into tv_city.
        SearchLocationDialog(this@LocationActivity, city, mCode, {
            setSelect(it)
            mapModule.move2(it.lat, it.lng)
        }) {
            findViewById<TextView>(R.id.tv_city).text = it
        }.show().immersionBar(ctx()) {
            statusBarColor(R.color.white)
            autoStatusBarDarkModeEnable(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
        }
    }

    private fun selectAndResult() {
        val select = selectPoi
        if (select == null) {
            ToastUtils.normal("请先选择")
        } else {
            // Compared with !=, i.e. equals; an unchanged choice finishes without setResult, so
            // the caller gets the default cancelled result.
            if (select != lastSelectPoi) setResult(Activity.RESULT_OK, Intent().putExtra("address", select))
            finishAct()
        }
    }

    override fun onClick(v: View) {
        // Clicks that isFast flags are ignored.
        if (v.isFast()) return
        when (v.id) {
            R.id.rl_back-> finishAct()
            R.id.tv_search,
            R.id.tv_city -> search()
            R.id.iv_re_local -> relocation()
            R.id.tv_select -> selectAndResult()
        }
    }

    override fun initListener() {
        // Safe calls let layouts without the base title bar or more button pass.
        findViewById<View>(R.id.view_tittle_bar)?.visibility = View.GONE
        findViewById<TextView>(R.id.btn_more)?.visibility = View.GONE
        findViewById<TextView>(R.id.text_title).text = "选择地址"
        addClick(findViewById<RelativeLayout>(R.id.rl_back),
                findViewById<ImageView>(R.id.iv_re_local), findViewById<TextView>(R.id.tv_search),
                findViewById<TextView>(R.id.tv_city), findViewById<Button>(R.id.tv_select))
        findViewById<RecyclerView>(R.id.rv).linear().adapter = mAdapter.apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).let {
                    setSelect(it)
                    mapModule.move2(it.lat, it.lng)
                }
            }
        }
    }


    override fun initData() {
        // Each page replaces the whole list; null data gives an empty list.
        vmSearch.ldPage.observe(this) { data ->
            val list = data.data?.toMutableList() ?: mutableListOf()
            mAdapter.setNewInstance(list)

            var select = if (list.isNotEmpty()) list[0] else null

            val first = lastSelectPoi
            // Only the first page is checked, and the last item with exactly equal lat/lng wins.
            // With first at (39.9, 116.4) and item 3 matching, item 3 is selected instead of item
            // 0.
            if (resetStoreInfo && first != null) {
                resetStoreInfo = false
                list.forEach {
                    if (first.latitude == it.lat && first.longitude == it.lng) {
                        select = it
                    }
                }
            }
            select?.let { setSelect(it) }
        }
        vmLocal.ld.observe(this) {
            if (it != null) {
                findViewById<TextView>(R.id.tv_city).text = it.district ?: ""
                mapModule.move2(it.latitude, it.longitude)
                vmSearch.req(2, this, it.latitude, it.longitude)
                // Handles one fix only, so later fixes neither re-centre the map nor start new
                // searches.
                vmLocal.ld.removeObservers(this)
            }
        }
        mapModule.ldTouchEnd.observe(this) {
            // Searches around the camera centre wherever the user left the map.
            if (it != null) {
                val target = mapModule.aMap.cameraPosition.target
                vmSearch.req(2, this, target.latitude, target.longitude)
            }
        }
        checkLocation {
            // Any other result does nothing, so no location or search starts.
            if (it == 0) {
                val first = lastSelectPoi
                vmLocal.start(this)
                if (first != null) {
                    // With a previous selection the map opens on it, not on the device fix;
                    // vmLocal still runs so relocation has a cache.
                    vmLocal.ld.removeObservers(this)
                    findViewById<TextView>(R.id.tv_city).text = first.area
                    mapModule.move2(first.latitude, first.longitude)
                    vmSearch.req(2, this, first.latitude, first.longitude)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases mapModule before the map view itself; resume and pause below forward the
        // activity lifecycle to the MapView.
        mapModule.destroy()
        findViewById<MapView>(R.id.map_view).onDestroy()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    private fun setSelect(poi: POIBin) {
        val code = poi.adcode
        // A null adcode leaves all three region codes null.
        SelectBin(
            code?.provinceCode(), poi.province, code?.cityCode(), poi.city,
            code?.districtCode(), poi.district, poi.address, poi.lng, poi.lat, poi.title
        ).let {
            setSelect(it)
        }
    }

    /**
     * The only place selectPoi is written; also refreshes the name and address labels.
     */
    private fun setSelect(item: SelectBin) {
        selectPoi = item
        findViewById<TextView>(R.id.tv_name).text = item.shopName
        findViewById<TextView>(R.id.tv_local).text = item.address
    }
}
