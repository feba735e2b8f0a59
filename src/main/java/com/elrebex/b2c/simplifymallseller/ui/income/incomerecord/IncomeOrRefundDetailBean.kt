/*
 * Response envelope holding a code, a message and the detail payload.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

class IncomeOrRefundDetailBean(
    var code: String? = null,
    var data: IncomeOrRefundDetailBin? = null,
    var msg: String? = null
)
