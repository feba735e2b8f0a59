/*
 * Carries one shop's income summary for a day: income and refund totals and counts, all as
 * nullable strings that default to null.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

class DiaryIncomeBin(
    /**
     * 每日收益金额
     */
    var dirayIncome: String? = null,
    /**
     * 收益金额
     */
    var incomeAmount: String? = null,
    /**
     * 收益数量
     */
    var incomeCount: String? = null,
    /**
     * 退款金额
     */
    var refundAmount: String? = null,
    /**
     * 退款数量
     */
    var refundCount: String? = null,
    /**
     * 店铺id
     */
    var shopId: String? = null
)
