package com.elrebex.b2c.simplifymallseller.ui.location

/**
 * 地点（POI）：腾讯地点搜索 / 周边搜索的一条结果
 */
data class POIBin(
    val adcode: String?, // 6位行政区划码
    val address: String?,
    val city: String?,
    val district: String?,
    val province: String?,
    val title: String?,
    val type: String?,
    val category: String?,
    val lat: Double,
    val lng: Double
)
