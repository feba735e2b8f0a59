/*
 * Shop list response: a code, a message and data holding the list of shops.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

class ShopBean(
    var code: String? = null,
    var data: Data? = null,
    var msg: String? = null
) {

    class Data(var shopList:List<ShopBin>? = null) {


    }
}
