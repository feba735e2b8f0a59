package com.elrebex.b2c.simplifymallseller.ui.income.deal

/**
 * One trade record with every value as a string. The detail screen treats isIncome "1" as income.
 */
class DealDetailBin(
    var busiName: String? = null,
    var isIncome: String? = null,
    var remark: String? = null,
    var shopJournalAccountId: String? = null,
    var tradeAmount: String? = null,
    var tradeNo: String? = null,
    var tradeTime: String? = null
)
