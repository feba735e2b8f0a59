package com.elrebex.b2c.simplifymallseller.bean

import com.elrebex.b2c.simplifymallseller.network.RespCode

/**
 * 只关心结果的接口返回 {code, msg, data}
 */
open class SuccessBean(
    var code: String? = null,
    var msg: String? = null,
    var data: Any? = null
) {
    val isSuccess: Boolean
        get() = RespCode.isSuccess(code)
}
