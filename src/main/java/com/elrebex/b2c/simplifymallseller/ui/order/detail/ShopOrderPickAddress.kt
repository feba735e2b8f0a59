/*
 * Holds a shop order's pickup address. Every field defaults to null; latitude and longitude are
 * nullable Doubles and the rest are Strings.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

class ShopOrderPickAddress (

    var createTime: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var orderPickAddressId: String? = null,
    var phoneNum: String? = null,
    var receivingAddress: String? = null,
    var receivingTime: String? = null,
    var shopOrderId: String? = null,
    var status: String? = null,
    var updateTime: String? = null
)
