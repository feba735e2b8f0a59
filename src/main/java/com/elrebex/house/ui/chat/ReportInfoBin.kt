package com.elrebex.house.ui.chat

/**
 * {"dicId":"17","code":"pornographic_circle_inform","value":"色情低俗","valueCategory":"circle_inform_type","status":"0"}
 */
class ReportInfoBin(
    var code: String? = null,

    var dicId: String? = null,

    var status: String? = null,

    var value: String? = null,

    var valueCategory: String? = null
) {

}
