/*
 * Starts the Hyphenate chat client with the given context, leaving sign-in as a separate step.
 */
package util

import android.content.Context
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions

/**
 * 环信初始化
 */
class HuanXinUtil {

    fun init(context: Context) {
        val options = EMOptions()
        // 登录由 HuanXinUserStateUtil 按账号的登录状态完成
        options.autoLogin = false
        EMClient.getInstance().init(context, options)
    }
}
