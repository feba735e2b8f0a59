/*
 * Holds one refund record: its time and its amount, both nullable strings that default to null.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

class IncomeDetailRefundBin(
    /**
     * 退款时间
     */
    var refundTime: String? = null,
    /**
     * 退款金额（分）
     */
    var refundPrice: String? = null
)
