/*
 * Keeps the Easemob chat login in step with the app account. On each LoginEvent it reads
 * AccountManager: if the account is logged in, it logs into Easemob with the stored id and
 * password; if not, it logs out of Easemob. The subscriber registers with the default EventBus
 * when this object is first accessed.
 */
package com.elrebex.prop.propuser.ui.chat

import android.util.Log
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.manager.LoginEvent
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 环信登录状态：跟随账号的登录状态（LoginEvent）登录或退出环信
 */
object HuanXinUserStateUtil {
    private const val TAG = "HuanXinUserStateUtil"

    /**
     * Events posted before the first access to this object are not received. The isRegistered
     * check avoids a second registration, which EventBus rejects with an exception.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    fun onEvent(loginEvent: LoginEvent) {
        val client = EMClient.getInstance()
        if (AccountManager.isLogin) {
            val huanxinId = AccountManager.accountUserInfo_huanxinId
            val huanxinPassword = AccountManager.accountUserInfo_huanxinPassword
            // An empty id stops here without logging out any Easemob user who is already signed
            // in.
            if (huanxinId.isEmpty()) {
                Log.e(TAG, "环信账号为空")
                return
            }
            if (client.isLoggedInBefore) {
                // Already signed in as this account, so a repeated LoginEvent causes no new login.
                if (client.currentUser == huanxinId) {
                    return
                }
                // A different user is signed in, so they are logged out before the new login.
                client.logout(true)
            }
            // The result is only logged. Nothing here retries a failed login before the next
            // LoginEvent.
            client.login(huanxinId, huanxinPassword, object : EMCallBack {
                override fun onSuccess() {
                    Log.d(TAG, "环信登录成功：$huanxinId")
                }

                override fun onError(code: Int, error: String?) {
                    Log.e(TAG, "环信登录失败：$code $error")
                }
            })
        } else if (client.isLoggedInBefore) {
            client.logout(true, object : EMCallBack {
                override fun onSuccess() {
                    Log.d(TAG, "环信已退出")
                }

                override fun onError(code: Int, error: String?) {
                    Log.e(TAG, "环信退出失败：$code $error")
                }
            })
        }
    }
}
