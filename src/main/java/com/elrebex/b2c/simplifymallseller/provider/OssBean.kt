/*
 * Reply shape with a code, a message and an optional OssBin payload, all nullable.
 */
package com.elrebex.b2c.simplifymallseller.provider

class OssBean(
    var code: String? = null,
    var `data`: OssBin? = null,
    var msg: String? = null
)
