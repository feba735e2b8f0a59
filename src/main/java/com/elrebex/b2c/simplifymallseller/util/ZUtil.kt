/*
 * Static helpers for the seller app: reading the channel name, prompting the user to turn on
 * notifications, copying text to the clipboard and opening the dialer. reqNotify calls callback at
 * once when notifications are on. Otherwise it shows a dialog and calls callback from its confirm
 * or cancel button, so callers can chain their next step on it.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonutils.Util

object ZUtil {

    /** 渠道名 */
    @JvmStatic
    fun getChannel(ctx: Context, default: String): String = Util.getChannel(ctx, default)

    /**
     * 通知未开启时提示去设置里开启；提示过（或已开启）后回调 [callback]
     */
    @JvmStatic
    fun reqNotify(activity: Activity, callback: () -> Unit) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            callback()
            return
        }
        MessageDialog.Builder(activity)
            .setTitle("开启通知")
            .setMessage("开启通知后可及时收到订单等消息")
            .setConfirm("去开启")
            .setCancel("取消")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // The per-app notification settings screen exists from Android 8 (API 26);
                    // older versions open the app details page instead.
                    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    } else {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
                    }
                    // If no activity can handle the settings intent, the exception is only printed
                    // and the callback below still runs.
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs right after the settings screen is launched, not when the user comes
                    // back, so whether notifications were turned on is not known here.
                    callback()
                }

                override fun onCancel(dialog: BaseDialog?) {
                    callback()
                }
            })
            .show()
    }

    /**
     * 复制到剪贴板，成功返回 true
     */
    @JvmStatic
    fun copy(ctx: Context, text: String): Boolean {
        // Any exception while reaching the clipboard service or setting the clip is reported as
        // false.
        return try {
            val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("text", text))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 打开拨号界面
     */
    @JvmStatic
    fun callPhone(ctx: Context, tel: String?) {
        // A null or empty number does nothing.
        if (tel.isNullOrEmpty()) return
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
