/*
 * Logs through android.util.Log with the tag from CommonUtil's Config. Before CommonUtil is
 * initialised it logs unconditionally, using the default Config's tag; after init, Config.logOpen
 * decides.
 */
package com.elrebex.commonutils.logcat

import android.util.Log
import com.elrebex.commonutils.CommonUtil

/**
 * 日志工具，受 Config.logOpen 控制，标签为 Config.logTag
 */
object LoggerUtil {

    private val open: Boolean
        get() = !CommonUtil.getInstance().isInit() || CommonUtil.getInstance().config.logOpen

    private val tag: String
        get() = CommonUtil.getInstance().config.logTag

    @JvmStatic
    fun e(msg: String?) {
        // msg.toString() turns a null message into the text "null".
        if (open) Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?, t: Throwable?) {
        if (open) Log.e(tag, msg.toString(), t)
    }

    @JvmStatic
    fun d(msg: String?) {
        if (open) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) {
        if (open) Log.i(tag, msg.toString())
    }
}
