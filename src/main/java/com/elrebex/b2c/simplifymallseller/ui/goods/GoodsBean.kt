/*
 * Response envelope: code, msg and a Data holding the goods list, all nullable.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods

class GoodsBean(
        var code: String? = null,
        var data: Data? = null,
        var msg: String? = null
) {
    class Data(
            var list: List<GoodsBin>? = null //商品列表
    )
}
