/*
 * Holds one place-search result with nested administrative-area and coordinate types, which
 * toPOIBin flattens into a POIBin.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

class POISearchBin(
        val _distance: Double,
        val ad_info: POISearchBin.AdInfo?,
        val address: String?,
        val category: String?,
        val id: String?,
        val location: POISearchBin.Location?,
        val tel: String?,
        val title: String?,
        val type: String?
) {

    /**
     * The whole AdInfo may be null, so toPOIBin reads each field through ad_info?.
     */
    class AdInfo(
            val adcode: String?,
            val city: String?,
            val district: String?,
            val province: String?
    )

    class Location(
            val lat: Double,
            val lng: Double
    )

}
