/*
 * Checks one-tap login on SelectLoginWayActivity, with the JVerification fake given either a phone
 * number or none. With a number known to the server, the owner is logged in and sent to
 * MainActivity. Without one, a toast says the network does not support it and nothing else
 * happens.
 */
package com.elrebex.b2c.simplifymallseller.account

import cn.jiguang.verifysdk.api.JVerificationInterface
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** One-tap login on SelectLoginWayActivity (AppLoginHelper, JVerification's token, shopUser/phoneLogin). */
class OneTapLoginTest : AccountTestBase() {

    /**
     * Clears the number set on the fake so it does not carry into the next test.
     */
    @After
    fun noSim() = JVerificationInterface.reset()

    @Test
    fun theDevicesNumberLogsTheOwnerIntoTheWorkbench() {
        JVerificationInterface.setPhoneNumber(OWNER_PHONE)
        val select = Robolectric.buildActivity(SelectLoginWayActivity::class.java).setup().get()
        // With OWNER_PHONE on the fake, the login resolves to the seeded owner, so orgUserId 1001
        // and a non-empty token are expected afterwards.
        select.tickAgreement()
        select.tap(R.id.tv_fast_login)
        waitUntil { select.isFinishing }

        assertEquals("登录成功", toast())
        started(select, MainActivity::class.java)
        assertTrue(AccountManager.isLogin)
        assertEquals(OWNER_PHONE, AccountManager.accountUserInfo_loginName)
        assertEquals("1001", AccountManager.accountUserInfo_orgUserId)
        assertFalse(AccountManager.accountUserInfo_token.isEmpty())
    }

    @Test
    fun withoutANumberTheDeviceSaysItIsNotSupported() {
        // No setPhoneNumber call is made here, so the fake has no number. The failure toast
        // appears without any wait, and the screen stays open with no activity started.
        val select = Robolectric.buildActivity(SelectLoginWayActivity::class.java).setup().get()
        select.tickAgreement()
        select.tap(R.id.tv_fast_login)

        assertEquals("当前网络环境不支持认证", toast())
        assertNull(shadowOf(select).nextStartedActivity)
        assertFalse(select.isFinishing)
        assertFalse(AccountManager.isLogin)
    }
}
