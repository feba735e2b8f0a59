package com.elrebex.b2c.simplifymallseller.ui.shop

/**
 * 店铺详细信息
 */
class ShopInfoBin(
    var shopId: String? = null,
    var shopName: String? = null,
    var imageUrl: String? = null,
    var remark: String? = null,//店铺介绍
    var busiType: String? = null,//1:固定店铺 2:固定摊位 3:流动摊位
    var isOwner: String? = null,//1:店主
    var operatingState: String? = null,//0:自动 1:营业中 2:休息中
    var list: List<ShopWeekday>? = null,//营业时间
    var notice: String? = null,//店铺公告
    var provinceCode: String? = null,
    var province: String? = null,
    var cityCode: String? = null,
    var city: String? = null,
    var areaCode: String? = null,
    var area: String? = null,
    var address: String? = null,
    var longitude: String? = null,
    var latitude: String? = null
)
