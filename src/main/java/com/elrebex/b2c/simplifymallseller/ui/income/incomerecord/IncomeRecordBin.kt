/*
 * One day's income record, which also serves as its own section header in the sectioned list.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

import com.chad.library.adapter.base.entity.SectionEntity
import org.joda.time.DateTime

class IncomeRecordBin(
    var date: String? = null,
    var dirayIncome: String? = null,
    var incomeAmount: String? = null,
    var incomeCount: String? = null,
    var refundAmount: String? = null,
    var refundCount: String? = null,
    var shopId: String? = null
) : SectionEntity {
    var monthDay: String? = null
    /**
     * Defaults to true, so every record shows in header form unless this is cleared.
     */
    var header = true
    override val isHeader: Boolean
        get() = header

    /**
     * Has to run before a header is shown. Otherwise monthDay stays null and the title falls back
     * to empty. Joda parses date here, so a malformed string throws.
     */
    fun initDate() {
        monthDay = DateTime(date).toString("MM月dd日")
    }
}
