/*
 * Wraps a goods-count server response: status code, message and GoodsCountBen payload, all
 * nullable.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

class GoodsCountBean(
    var code: String? = null,
    var msg: String? = null,
    var data: GoodsCountBen? = null
)
