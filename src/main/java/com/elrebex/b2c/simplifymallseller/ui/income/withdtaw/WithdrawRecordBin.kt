/*
 * One withdrawal record; the list screen sets header, which the section adapter reads as isHeader.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import com.chad.library.adapter.base.entity.SectionEntity

class WithdrawRecordBin(
    var monthCalendar: String? = null,

    var shopWithdrawRecordId: String? = null,

    var status: String? = null,

    var withdrawAmount: String? = null,

    var withdrawDate: String? = null,

    var withdrawTime: String? = null,

    ) : SectionEntity {
    var header: Boolean = false
    /**
     * Maps the status code to display text: "1" succeeded, "2" failed, and anything else,
     * including null, is in progress.
     */
    fun status(): String {
        return when (status) {
            "1" -> "提现成功"
            "2" -> "提现失败"
            else -> "提现中"
        }
    }

    override val isHeader: Boolean
        get() = header
}
