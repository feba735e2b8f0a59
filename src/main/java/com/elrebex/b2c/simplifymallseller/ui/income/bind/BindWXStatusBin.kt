/*
 * Holds an openid, names, head image URL, and bind and withdraw statuses, all as nullable strings.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

class BindWXStatusBin (
    var openid: String? = null,
    var realName: String? = null,
    var nickName: String? = null,
    var headImageUrl: String? = null,
    var isBind: String? = null,
    var isWithdraw: String? = null
)
