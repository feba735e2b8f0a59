/*
 * Holds the parsed shop-owner reply: code, msg and a nullable ShopOwnerBin payload.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

class ShopOwnerBean (var code: String? = null, var data: ShopOwnerBin? = null, var msg: String? = null)
