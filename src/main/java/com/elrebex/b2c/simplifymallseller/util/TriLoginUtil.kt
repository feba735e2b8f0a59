// Stands in for WeChat sign-in (OpenSDK OAuth): hands back an auth code instead of opening WeChat.
package com.elrebex.b2c.simplifymallseller.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.UUID

object TriLoginUtil {

    /** errCode "0": the user confirmed; code: the OAuth code for the backend. */
    class WeChatResp(val errCode: String, val code: String?)

    /** Whether the user confirms in WeChat (a test may set false to cancel). */
    @JvmStatic
    var confirm = true

    fun loginWeChat(activity: Activity, callback: (WeChatResp) -> Unit) {
        val resp = if (confirm) WeChatResp("0", "wx" + UUID.randomUUID().toString().replace("-", ""))
        else WeChatResp("-2", null)
        Handler(Looper.getMainLooper()).post { if (!activity.isFinishing) callback(resp) }
    }
}
