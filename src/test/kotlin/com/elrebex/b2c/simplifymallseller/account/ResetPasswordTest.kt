/*
 * Resets a forgotten password from the login screen with the SMS code the server recorded, then
 * logs in with the new password. A second test sends a code that cannot match and expects the
 * server's failure message with the screen left open. Both tests run inside
 * keepingPasswordOf(phone), since either may change that phone's password.
 */
package com.elrebex.b2c.simplifymallseller.account

import android.app.Activity
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.PasswordLoginActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** PasswordLoginActivity → ResetPasswordActivity: SMS code (shopUser/getUpdateCode), new password (shopUser/updatePassword). */
class ResetPasswordTest : AccountTestBase() {

    private val phone = "13800000003"

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() = keepingPasswordOf(phone) {
        val login = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        login.tap(R.id.tv_forget_password)
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, started(login, ResetPasswordActivity::class.java))
            .setup().get()

        reset.type(R.id.et_phone_num, phone)
        reset.tap(R.id.tv_get_code)
        waitUntil { toast() != null }
        assertEquals("获取验证码成功", toast())

        reset.type(R.id.et_code, server.lastSmsCode(phone))
        reset.type(R.id.et_password, "reset456")
        reset.tap(R.id.tv_finish)
        waitUntil { reset.isFinishing }

        assertEquals("修改成功", toast())
        assertEquals(Activity.RESULT_OK, shadowOf(reset).resultCode)
        login(phone, "reset456")
        assertTrue(AccountManager.isLogin)
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStays() = keepingPasswordOf(phone) {
        // Built without an intent, so this check does not depend on the screen being launched from
        // the login screen.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.type(R.id.et_phone_num, phone)
        reset.tap(R.id.tv_get_code)
        waitUntil { toast() != null }
        // Picks a code guaranteed to differ from the real one. If the server sent 000000 the test
        // uses 111111, otherwise it uses 000000.
        val wrong = if (server.lastSmsCode(phone) == "000000") "111111" else "000000"

        reset.type(R.id.et_code, wrong)
        reset.type(R.id.et_password, "reset456")
        reset.tap(R.id.tv_finish)
        // The success toast from the code request is still the latest one, so the test waits for a
        // different toast.
        waitUntil { toast() != "获取验证码成功" }

        assertEquals("修改失败：验证码错误或已过期", toast())
        assertTrue(!reset.isFinishing)
        // Logging in with PASSWORD checks that the failed reset left the old password in place.
        login(phone, PASSWORD)
    }
}
