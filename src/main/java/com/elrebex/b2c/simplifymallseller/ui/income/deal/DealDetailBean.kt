package com.elrebex.b2c.simplifymallseller.ui.income.deal

/**
 * Response envelope with a code, a message and the trade detail payload, all nullable.
 */
class DealDetailBean(
    var code: String? = null,
    var data: DealDetailBin? = null,
    var msg: String? = null
)
