package com.elrebex.b2c.simplifymallseller.ui.location

import com.tencent.map.geolocation.TencentLocation

fun TencentLocation.toLocation(): LocationBin {
    return LocationBin(this.latitude, this.longitude, this.district)
}
