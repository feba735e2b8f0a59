/*
 * Holds the parsed reply of the WeChat auth call: code, msg and a nullable WXInfoBin payload.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

class WXInfoBean (var code: String? = null, var msg: String? = null, var data: WXInfoBin? = null)
