/*
 * Converts Tencent place-search results into the app's POIBin and models the search response
 * envelope whose data list holds the individual results.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

/**
 * A missing location becomes coordinates 0.0, 0.0.
 */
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

/**
 * 腾讯地点搜索（WebService place/v1/search）的返回
 */
class POISearchBean(
        val status: Int,
        val message: String?,
        val count: Int,
        val data: List<POISearchBin>?
)
