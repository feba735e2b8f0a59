/*
 * Holds a response: its code, message and binding status payload.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

class BindWXStatusBean (
    var code: String? = null,
    var msg: String? = null,
    var data: BindWXStatusBin? = null
)
