/*
 * Reply wrapper of the fund info request: code, msg and one FundBin in data.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

class FundBean(
    var code: String? = null,
    var data: FundBin? = null,
    var msg: String? = null
)
