package com.elrebex.b2c.simplifymallseller.ui.shop

/**
 * 店铺信息（shop/queryShopInfoById）
 */
class ShopInfoBin(
    var shopId: String? = null,
    var shopName: String? = null,
    var imageUrl: String? = null,
    var remark: String? = null,
    var busiType: String? = null,
    var isOwner: String? = null,
    var operatingState: String? = null,
    var list: List<ShopWeekday>? = null,
    var notice: String? = null,
    var province: String? = null,
    var provinceCode: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var area: String? = null,
    var areaCode: String? = null,
    var address: String? = null,
    var longitude: String? = null,
    var latitude: String? = null
)
