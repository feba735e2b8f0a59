/*
 * Walks the account screens through input that must be rejected before any request goes out: an
 * unticked agreement box, malformed phone numbers, short codes, and passwords that break the rule
 * of 6 to 16 letters and digits. Each step types and taps, then reads the latest toast or a
 * button's enabled state. ShadowToast.reset before a tap keeps an earlier toast from satisfying
 * the next assertion. Login happens only before the set and modify password screens.
 */
package com.elrebex.b2c.simplifymallseller.account

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.CodeRegistActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.ModifyPasswordActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.PasswordLoginActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.ResetPasswordActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The account screens' own checks, made before anything is sent: agreement box, phone format, code length, password rule. */
class LoginChecksTest : AccountTestBase() {

    /**
     * Checked against server.lastSmsCode below, where a null shows that no code request for it
     * reached the server.
     */
    private val freshPhone = "13766660003"

    @Test
    fun untickedAgreementBadPhoneShortCodeAndBadPasswordsAreStoppedOnTheScreen() {
        // agreement box unticked: neither one-tap, nor password login, nor the register code goes out
        val select = Robolectric.buildActivity(SelectLoginWayActivity::class.java).setup().get()
        select.tap(R.id.tv_fast_login)
        assertEquals("请阅读并勾选下方协议", toast())

        val login = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        val loginBtn = login.findViewById<View>(R.id.tv_login)
        login.type(R.id.et_phone_num, OWNER_PHONE)
        login.type(R.id.et_password, PASSWORD)
        ShadowToast.reset()
        login.tap(R.id.tv_login)
        assertEquals("请阅读并勾选下方协议", toast())
        // The click stops at the agreement check, so the account stays logged out.
        assertFalse(AccountManager.isLogin)

        // password login: the button waits for an 11-digit mobile number and 6 characters; the password rule is 6-16 letters and digits
        login.tickAgreement()
        // Ten digits starting with 2 fail the mobile format, so the button stays disabled.
        login.type(R.id.et_phone_num, "2380000000")
        assertFalse(loginBtn.isEnabled)
        login.type(R.id.et_phone_num, OWNER_PHONE)
        login.type(R.id.et_password, "abc12")
        assertFalse(loginBtn.isEnabled)
        // abc_123 has seven characters, enough to enable the button, but the underscore breaks the
        // rule, and that rule is checked only on tap.
        login.type(R.id.et_password, "abc_123")
        assertTrue(loginBtn.isEnabled)
        login.tap(R.id.tv_login)
        assertEquals("密码仅支持6~16位数字与字母的组合", toast())
        assertFalse(AccountManager.isLogin)

        // register: agreement first, then the phone format; the button waits for a 6-digit code
        val regist = Robolectric.buildActivity(CodeRegistActivity::class.java).setup().get()
        // A well-formed number, so the toast below can come only from the agreement check.
        regist.type(R.id.et_phone_num, freshPhone)
        ShadowToast.reset()
        regist.tap(R.id.tv_get_code)
        assertEquals("请阅读并勾选下方协议", toast())
        regist.tickAgreement()
        // Ten digits, one short, so only the phone check can fail this time.
        regist.type(R.id.et_phone_num, "1376666000")
        regist.tap(R.id.tv_get_code)
        assertEquals("请输入正确的手机号", toast())
        // Both numbers have no code recorded, so neither tap sent an SMS request.
        assertNull(server.lastSmsCode(freshPhone))
        assertNull(server.lastSmsCode("1376666000"))
        regist.type(R.id.et_password, "newpw123")
        // Five digits keep finish disabled; the sixth digit enables it.
        regist.type(R.id.et_code, "12345")
        assertFalse(regist.findViewById<View>(R.id.tv_finish).isEnabled)
        regist.type(R.id.et_code, "123456")
        assertTrue(regist.findViewById<View>(R.id.tv_finish).isEnabled)

        // reset: the phone format
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.type(R.id.et_phone_num, "12345")
        ShadowToast.reset()
        reset.tap(R.id.tv_get_code)
        assertEquals("请输入正确的手机号", toast())

        // set / modify password (logged in): the password rule, the repeat, the length
        login()
        val set = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        // Five characters fail the rule before the repeat is compared.
        set.type(R.id.et_password, "abc12")
        set.type(R.id.et_password_again, "abc12")
        set.tap(R.id.btn_next_step)
        assertEquals("密码仅支持6~16位数字与字母的组合", toast())
        // Both passwords are valid but differ in the last digit, so only the repeat check fails.
        set.type(R.id.et_password, "abc1234")
        set.type(R.id.et_password_again, "abc1235")
        set.tap(R.id.btn_next_step)
        assertEquals("两次输入的密码不一致，请检查", toast())
        assertFalse(set.isFinishing)

        val modify = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        modify.type(R.id.et_code, "123456")
        modify.type(R.id.et_password, "abc12")
        modify.tap(R.id.tv_complete)
        // This screen reports only the length, with its own message.
        assertEquals("请输入6-16位密码", toast())
        assertFalse(modify.isFinishing)
    }
}
