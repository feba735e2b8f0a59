/*
 * Response envelope: code and msg, plus data wrapping the list of day groups.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.funddetail

class FundDetailBean(
    var code: String? = null,
    var `data`: Data? = null,
    var msg: String? = null
) {
    class Data(
        var detailsList: List<FundDetailDay>? = null
    )
}
