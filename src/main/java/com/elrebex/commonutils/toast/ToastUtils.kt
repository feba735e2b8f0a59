/*
 * Shows short toasts from any thread. The four public methods are identical: each passes its
 * message to showToast with LENGTH_SHORT. showToast drops empty text and stays silent until
 * CommonUtil is initialised and its config has toasts on. A call already on the main thread shows
 * at once; any other call is posted through a Handler on the main looper.
 */
package com.elrebex.commonutils.toast

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.elrebex.commonutils.CommonUtil

/**
 * Toast 工具，受 Config.toastOpen 控制；可在任意线程调用
 */
object ToastUtils {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun normal(msg: CharSequence?) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun show(msg: CharSequence?) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun normalShortWithoutIcon(msg: CharSequence?) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun errorShortWithoutIcon(msg: CharSequence?) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    private fun showToast(msg: CharSequence?, duration: Int) {
        val util = CommonUtil.getInstance()
        if (TextUtils.isEmpty(msg) || !util.isInit() || !util.config.toastOpen) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(util.applicationContext, msg, duration).show()
        } else {
            // A toast must be created on a thread with a Looper, so this call is posted to the
            // main thread. The checks above run on the calling thread, not when the toast is
            // shown.
            handler.post { Toast.makeText(util.applicationContext, msg, duration).show() }
        }
    }
}
