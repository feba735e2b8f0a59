/*
 * Asks the Tencent location SDK for one fresh fix at administrative-area level and publishes a
 * successful result, converted with toLocation, to ld. start stores the manager so that onCleared
 * can unregister this listener. A failed fix or a null location publishes nothing, so observers
 * keep their last value.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import android.app.Activity
import android.os.Looper
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * 腾讯定位：[start] 后把设备的位置发到 [ld]
 */
class LocationViewModel : BaseViewModel(), TencentLocationListener {

    val ld = Ld<LocationBin?>()

    private var manager: TencentLocationManager? = null

    fun start(activity: Activity) {
        val m = TencentLocationManager.getInstance(activity.applicationContext)
        manager = m
        val request = TencentLocationRequest.create()
            .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
        // Passing the main looper makes the SDK deliver onLocationChanged on the main thread.
        m.requestSingleFreshLocation(request, this, Looper.getMainLooper())
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        if (error == TencentLocation.ERROR_OK && location != null) {
            // postValue is used, which also works off the main thread; a status-only callback
            // changes nothing.
            ld.postValue(location.toLocation())
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    override fun onCleared() {
        super.onCleared()
        manager?.removeUpdates(this)
    }
}
