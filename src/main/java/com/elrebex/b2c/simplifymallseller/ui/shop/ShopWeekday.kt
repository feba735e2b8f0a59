/*
 * Holds one weekday's opening hours. Gson fills areWeekDay from the isWeekDay key, and open and
 * close fall back to "00:00" when a time is missing.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

import com.google.gson.annotations.SerializedName

class ShopWeekday (
        var closeTime:String? = null,
        @SerializedName("isWeekDay")
        var areWeekDay:String? = null,
        var openTime:String? = null,
        var weekDay:Int = 0
){

    fun open():String{
        return openTime?:"00:00"
    }
    fun close():String{
        return closeTime?:"00:00"
    }
}
