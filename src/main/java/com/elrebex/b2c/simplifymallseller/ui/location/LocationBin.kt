package com.elrebex.b2c.simplifymallseller.ui.location

import com.tencent.map.geolocation.TencentLocation

/**
 * Keeps only latitude, longitude and district from a Tencent fix; district may be null.
 */
fun TencentLocation.toLocation(): LocationBin {
    return LocationBin(this.latitude, this.longitude, this.district)
}

/**
 * 设备定位结果
 */
data class LocationBin(val latitude: Double, val longitude: Double, val district: String?)
