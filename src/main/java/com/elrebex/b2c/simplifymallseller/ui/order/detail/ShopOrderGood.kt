/*
 * Holds one goods line of a shop order. Every field, count and price included, is a nullable
 * String defaulting to null, so numeric use needs parsing.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

class ShopOrderGood (

    var goodsCount: String? = null,
    var goodsSpecId: String? = null,
    var imageUrl: String? = null,
    var price: String? = null,
    var shopGoodsId: String? = null,
    var shopGoodsName: String? = null,
    var shopId: String? = null,
    var shopOrderGoodsId: String? = null,
    var shopOrderId: String? = null,
    var specName: String? = null,
    var status: String? = null,
    var updateTime: String? = null
)
