package com.elrebex.b2c.simplifymallseller.ui.shop.activity

/**
 * 自提设置
 */
class PickTimeRangeBin(
    var shopPickAddressId: String? = null,
    var shopName: String? = null,
    var pickAddress: String? = null,//自提地址
    var phoneNum: String? = null,
    var takesStartTime: String? = null,//自提开始时间
    var takesEndTime: String? = null,//自提结束时间
    var prepareTime: String? = null,//备货时间 0:立即完成 1:1小时内 2:2小时内
    var appointmentType: String? = null//0:当天 1:2日内
)
