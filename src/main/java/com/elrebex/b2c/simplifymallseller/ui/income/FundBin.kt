/*
 * Data part of the fund reply. The amount stays text until FundManageActivity converts it with
 * priceLong().
 */
package com.elrebex.b2c.simplifymallseller.ui.income

class FundBin(
    /**
     * 可提现金额（分）
     */
    var availableAmount: String? = null
)
