/*
 * Response body for one page of withdrawal records: status code, message, record list and total
 * count.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

class WithdrawRecordBean(
    var code: String? = null,
    var data: Data? = null,
    var msg: String? = null,
) {
    class Data(
        var list: List<WithdrawRecordBin>? = null,
        var totalCount: Int? = null
    )
}
