/*
 * Generic {code, msg, data} reply wrapper. isSuccess delegates to RespCode, so success means the
 * code is exactly "0".
 */
package com.elrebex.b2c.simplifymallseller.network

/**
 * 接口返回的通用结构 {code, msg, data}
 */
class BaseBean<T>(
    var code: String? = null,
    var msg: String? = null,
    var data: T? = null
) {
    fun isSuccess(): Boolean = RespCode.isSuccess(code)
}
