/*
 * Exercises SetPasswordActivity on an account that oneTapNewAccount creates by one-tap login with
 * a number the server does not know. Setting a password, entered twice, lets the account log in
 * with it after the local account is cleared. The screen's logout button clears AccountManager and
 * returns to SelectLoginWayActivity.
 */
package com.elrebex.b2c.simplifymallseller.account

import cn.jiguang.verifysdk.api.JVerificationInterface
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SetPasswordActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.CreateshopActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * An account made by one-tap login has no password; SetPasswordActivity (nothing in the app starts it) gives it
 * one through shopUser/shopUserCheckCodeRegister, and its "退出登录" logs out to SelectLoginWayActivity.
 */
class SetPasswordTest : AccountTestBase() {

    /**
     * This number is used only by these tests, and removingUser(phone) wraps each test around the
     * account that one-tap login creates for it.
     */
    private val phone = "13766660002"

    /**
     * Clears the number set on the fake so it does not carry into the next test.
     */
    @After
    fun noSim() = JVerificationInterface.reset()

    /** One-tap login with a number the server does not know: a new account without a shop, sent to shop creation. */
    private fun oneTapNewAccount() {
        JVerificationInterface.setPhoneNumber(phone)
        val select = Robolectric.buildActivity(SelectLoginWayActivity::class.java).setup().get()
        select.tickAgreement()
        select.tap(R.id.tv_fast_login)
        waitUntil { select.isFinishing }
        // Landing in CreateshopActivity shows the server made a new account with no shop, rather
        // than matching an existing one.
        started(select, CreateshopActivity::class.java)
        assertEquals(phone, AccountManager.accountUserInfo_loginName)
    }

    @Test
    fun oneTapAccountSetsAPasswordAndLogsInWithIt() = removingUser(phone) {
        oneTapNewAccount()
        // Built directly with no intent, relying on the account that one-tap login just stored.
        val set = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        set.type(R.id.et_password, "first789")
        set.type(R.id.et_password_again, "first789")
        set.tap(R.id.btn_next_step)
        waitUntil { set.isFinishing }
        assertEquals("设置密码成功", toast())

        // Clearing the local account first means the login below has to succeed on the new
        // password alone.
        AccountManager.clearUser()
        login(phone, "first789")
        assertTrue(AccountManager.isLogin)
    }

    @Test
    fun logOutButtonClearsTheAccountAndGoesBackToTheWaysIn() = removingUser(phone) {
        oneTapNewAccount()
        val set = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        assertEquals("退出登录", set.findViewById<android.widget.TextView>(R.id.btn_more).text.toString())
        set.tap(R.id.btn_more)

        // Logout happens on the tap itself. No wait is needed before the activity is finishing and
        // the account fields are empty.
        assertTrue(set.isFinishing)
        started(set, SelectLoginWayActivity::class.java)
        assertFalse(AccountManager.isLogin)
        assertEquals("", AccountManager.accountUserInfo_orgUserId)
        assertEquals("", AccountManager.accountUserInfo_loginName)
    }
}
