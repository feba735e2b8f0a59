/*
 * Response envelope: a status code, a message and data holding one page of records with a total
 * count.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

class IncomeRecordBean(
    var code: String? = null,
    var data: Data? = null,
    var msg: String? = null
) {
    class Data(
        var list: List<IncomeRecordBin>? = null,
        var totalCount: String? = null
    )
}
