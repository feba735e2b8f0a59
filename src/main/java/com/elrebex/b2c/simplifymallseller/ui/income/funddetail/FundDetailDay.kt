/*
 * A day group with its date and totals; childNode copies recordList into a new list on each read
 * and is null when recordList is null.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.funddetail

import com.chad.library.adapter.base.entity.node.BaseNode

class FundDetailDay(
    var date: String? = null,
    var expendAmount: String? = null,
    var incomeAmount: String? = null,
    var recordList: List<FundDetailDataBin>? = null
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() {
            return recordList?.toMutableList<BaseNode>()
        }
}
