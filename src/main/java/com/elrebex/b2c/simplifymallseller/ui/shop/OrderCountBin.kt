/*
 * Holds order and shop counts from the server as nullable strings; Gson reads the awaitGoodsCount
 * and refundCount keys into the renamed fields.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

import com.google.gson.annotations.SerializedName

class OrderCountBin (

    @SerializedName("awaitGoodsCount")
    val waitGoodsReady: String?, // 待备货

    @SerializedName("refundCount")
    val applyDrawback:String?

    ,val onTheShelf:String?,//上架数量
    val notShelf:String?,//下架数量
    val incomeForToday:String?//今日收入
    )
