/*
 * One fund record: the type code, amount and time as strings, plus the account id opened on tap; a
 * leaf node with no children.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.funddetail

import com.chad.library.adapter.base.entity.node.BaseNode

class FundDetailDataBin(
    var isIncome: String? = null,
    var shopJournalAccountId: String? = null,
    var time: String? = null,
    var tradeAmount: String? = null,
    var tradeType: String? = null
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
