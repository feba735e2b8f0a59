/*
 * Detail payload for one record. Every field is a nullable string, including amount and status.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

class IncomeOrRefundDetailBin(
    var amount: String? = null,
    var creatTime: String? = null,
    var finishTime: String? = null,
    var payType: String? = null,
    var shopOrderId: String? = null,
    var tradeNo: String? = null,
    var status:String? = null
)
