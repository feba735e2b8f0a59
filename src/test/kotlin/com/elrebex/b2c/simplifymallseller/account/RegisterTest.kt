/*
 * Registers a phone the server does not yet know through CodeRegistActivity, which is opened for a
 * result from PasswordLoginActivity. The new account is then checked three ways. AccountManager is
 * logged in with that phone, the server has a user for it, and its password logs in after the
 * local account is cleared.
 */
package com.elrebex.b2c.simplifymallseller.account

import android.app.Activity
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.CodeRegistActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.PasswordLoginActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.CreateshopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * PasswordLoginActivity → CodeRegistActivity: SMS code (shopUser/loginCode), then phone + code + password in
 * shopUser/shopUserCheckCodeRegister; the new account is logged in and, having no shop, lands in shop creation.
 */
class RegisterTest : AccountTestBase() {

    /**
     * This number is used only here, and removingUser(phone) wraps the test that creates the
     * account for it.
     */
    private val phone = "13766660001"

    @Test
    fun newPhoneRegistersWithItsSmsCodeAndGoesToShopCreation() = removingUser(phone) {
        val login = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        login.tap(R.id.tv_to_regist)
        val request = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(CodeRegistActivity::class.java.name, request.component?.className)
        val regist = Robolectric.buildActivity(CodeRegistActivity::class.java, request).setup().get()

        regist.tickAgreement()
        regist.type(R.id.et_phone_num, phone)
        regist.tap(R.id.tv_get_code)
        waitUntil { toast() != null }
        assertEquals("获取验证码成功", toast())
        // The code button is expected to be disabled right after a successful send.
        assertFalse(regist.findViewById<android.view.View>(R.id.tv_get_code).isEnabled)
        // The server records the code it sent, so a null here would mean no code went out for this
        // phone.
        val code = server.lastSmsCode(phone)
        assertNotNull(code)

        regist.type(R.id.et_code, code)
        regist.type(R.id.et_password, "newpw123")
        regist.tap(R.id.tv_finish)
        waitUntil { regist.isFinishing }

        assertEquals("注册成功", toast())
        // A fresh account has no shop, so registration lands in CreateshopActivity rather than in
        // the workbench.
        started(regist, CreateshopActivity::class.java)
        assertEquals(Activity.RESULT_OK, shadowOf(regist).resultCode)
        assertTrue(AccountManager.isLogin)
        assertEquals(phone, AccountManager.accountUserInfo_loginName)
        assertNotNull(server.state().userByPhone(phone))

        // the login screen closes behind the new account, and the password works from now on
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(login.isFinishing)
        // Clearing the stored account first means the following login has to succeed on the new
        // password alone.
        AccountManager.clearUser()
        login(phone, "newpw123")
        assertTrue(AccountManager.isLogin)
    }
}
