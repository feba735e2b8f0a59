/*
 * Clears the stored user, opens SelectLoginWayActivity as the root of a fresh task, then finishes
 * the caller; the clear-task flag drops every other Activity of the task.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.content.Intent
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity

/**
 * 退出登录并回到登录方式选择页（创建店铺中途返回时）
 */
fun BaseActivity.finishLogin() {
    AccountManager.clearUser()
    startActivity(
        Intent(this, SelectLoginWayActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    finishAct()
}
