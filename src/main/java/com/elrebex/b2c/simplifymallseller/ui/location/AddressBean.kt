/*
 * Response envelope with a code, a message and data that holds a list of AddressBin entries plus a
 * totalCount.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

class AddressBean(
    var code: String? = null,
    var data: Data? = null,
    var msg: String? = null
) {

    class Data(
        var administrativeDivisionList: MutableList<AddressBin>? = null,
        var totalCount: Int? = null
    )
}
