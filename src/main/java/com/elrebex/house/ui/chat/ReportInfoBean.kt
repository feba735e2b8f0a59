/*
 * Response shape: code, msg and data holding a ReportInfoBin list.
 */
package com.elrebex.house.ui.chat

class ReportInfoBean(
    var code: String? = null,
    var data: Data? = null,
    var msg: String? = null
) {
    class Data(
        var dictionaryList: List<ReportInfoBin>? = null
    )
}
