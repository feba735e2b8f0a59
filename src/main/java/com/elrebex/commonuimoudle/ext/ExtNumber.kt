package com.elrebex.commonuimoudle.ext

// Amounts are stored in hundredths; format them with two decimals.
fun Double.price(): String {
    return  String.format("%.2f", this / 100)
}

fun Int.price(): String{
    // Dividing by 100.0 avoids integer division, so 1999 formats as "19.99" rather than "19.00".
    return  String.format("%.2f", this / 100.0)
}

fun Long.price(): String{
    return String.format("%.2f", this / 100.0)
}

// Chinese weekday numeral; any value other than 1..6 means Sunday.
fun Int.week():String{
    return when(this){
        1-> "一"
        2->"二"
        3->"三"
        4->"四"
        5->"五"
        6->"六"
        else->"日"
    }
}
