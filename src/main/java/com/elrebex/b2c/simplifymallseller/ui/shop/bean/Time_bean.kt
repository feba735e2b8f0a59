/*
 * Holds one weekday's open and close time strings, both starting empty rather than null.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.bean

class Time_bean {
    var closeTime: String? = ""
    var weekDay = 0
    var openTime: String? = ""

    companion object
}
