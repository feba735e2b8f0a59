/*
 * The success check is an exact match on "0", so null or any other code counts as failure.
 * @JvmStatic lets Java call it as a static method.
 */
package com.elrebex.b2c.simplifymallseller.network

/**
 * 接口返回码
 */
object RespCode {

    /** 成功 */
    const val SUCCESS = "0"

    @JvmStatic
    fun isSuccess(code: String?): Boolean = code == SUCCESS
}
