/*
 * Holds a shop owner's phone number as a nullable string that defaults to null.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

class ShopOwnerBin(
    /**
     * 店主手机号
     */
    var phoneNum: String? = null
)
