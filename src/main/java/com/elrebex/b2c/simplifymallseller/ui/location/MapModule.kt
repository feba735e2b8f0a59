/*
 * Moves the Tencent map camera on request and reports, through ldTouchEnd, where the camera
 * settles after the user drags the map. The module registers itself as the camera listener on
 * creation, and destroy removes that listener.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import androidx.lifecycle.LifecycleOwner
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 腾讯地图：移动镜头；用户拖动地图结束时发出 [ldTouchEnd]（程序移动镜头不算）
 */
class MapModule(val aMap: TencentMap, owner: LifecycleOwner) : TencentMap.OnCameraChangeListener {

    val ldTouchEnd = Ld<CameraPosition?>()

    private var moving = false

    init {
        aMap.setOnCameraChangeListener(this)
    }

    fun move2(lat: Double, lng: Double) {
        // Set before the move so that this move's finish callback is recognised as the program's
        // own and consumed instead of posted.
        moving = true
        aMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
        if (moving) moving = false else ldTouchEnd.postValue(cameraPosition)
    }

    fun destroy() {
        aMap.setOnCameraChangeListener(null)
    }
}
