package com.elrebex.b2c.simplifymallseller.ui.shop

/**
 * 店铺列表项
 */
class ShopBin(
    var shopId: String? = null,
    var shopName: String? = null,
    var imageUrl: String? = null
)
