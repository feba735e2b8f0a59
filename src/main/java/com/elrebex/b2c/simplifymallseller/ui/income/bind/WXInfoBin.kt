/*
 * Mutable holder for an openid, nickname and head image URL, each nullable.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

class WXInfoBin(
    var openid: String? = null,
    var nickName: String? = null,
    var headImageUrl: String? = null
)
