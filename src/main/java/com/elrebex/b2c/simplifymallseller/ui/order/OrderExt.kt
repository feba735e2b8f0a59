/*
 * Turns nullable order code strings into Chinese display labels, with a fallback for null and
 * unrecognised codes.
 */
package com.elrebex.b2c.simplifymallseller.ui.order


fun String?.orderStatusStr(): String {
    return when (this) {
        "0" -> "未支付"
        "1" -> "待备货"
        "2" -> "待自提"
        "3" -> "已完成"
        "4" -> "用户取消"
        "5" -> "用户退款"
        "6" -> "商户取消"
        "7" -> "已退款"
        "10" -> "平台介入"
        "11" -> "退款中"
        else -> ""
    }
}


/**
 * Null, or any code other than "1" and "2", yields 未支付.
 */
fun String?.payType(): String {
    return when (this) {
        "1" -> "微信支付"
        "2" -> "支付宝支付"
        else -> "未支付"
    }
}
