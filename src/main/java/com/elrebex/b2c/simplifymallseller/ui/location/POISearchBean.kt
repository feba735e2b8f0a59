package com.elrebex.b2c.simplifymallseller.ui.location

fun POISearchBin.toPOIBin(): POIBin {
    return POIBin(
            ad_info?.adcode,
            address,
            ad_info?.city,
            ad_info?.district,
            ad_info?.province,
            title,
            type,
            category,
            location?.lat ?: 0.0,
            location?.lng ?: 0.0
    )
}
