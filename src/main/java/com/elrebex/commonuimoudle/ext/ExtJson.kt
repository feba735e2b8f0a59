/*
 * Builds a JSONObject by running a receiver lambda on a new instance; a JSONException is printed
 * and swallowed, so keys put before it stay in the result.
 */
package com.elrebex.commonuimoudle.ext

import org.json.JSONException
import org.json.JSONObject

fun json(callback: JSONObject.()->Unit):JSONObject{
    val rawParameters = JSONObject()
    try {
        rawParameters.callback()
    }catch (e: JSONException) {
        e.printStackTrace()
    }
    return rawParameters
}

fun jsonStr(callback: JSONObject.()->Unit):String{
    val rawParameters = JSONObject()
    try {
        rawParameters.callback()
    }catch (e: JSONException) {
        e.printStackTrace()
    }
    // Serialized after the lambda finishes or fails, so the string also shows any partial fill.
    return rawParameters.toString()
}

fun JSONObject.putArray(key: String, list: MutableList<*>){

}
