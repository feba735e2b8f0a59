/*
 * Holds the counts of goods on and off the shelf, as nullable strings.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

class GoodsCountBen (
    /**
     *  上架数量
     */
    var putawayGoodsCount:String?,
    var soldOutGoodsCount:String?
)
