/*
 * Covers password login from the way-in screen. passwordScreen opens SelectLoginWayActivity,
 * follows its tap to PasswordLoginActivity and builds that activity from the started intent. A
 * right password logs the seeded owner in, stores the account fields in AccountManager and returns
 * RESULT_OK. The test then hands that result back to the way-in screen so it closes, while a wrong
 * password leaves everything as it was.
 */
package com.elrebex.b2c.simplifymallseller.account

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.PasswordLoginActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** SelectLoginWayActivity → PasswordLoginActivity → shopUser/passwordLogin → MainActivity. */
class PasswordLoginTest : AccountTestBase() {

    /**
     * Both fields are kept from passwordScreen so the success test can later deliver the login
     * result to this screen with the same request intent.
     */
    private lateinit var select: SelectLoginWayActivity
    private lateinit var request: Intent

    private fun passwordScreen(): PasswordLoginActivity {
        select = Robolectric.buildActivity(SelectLoginWayActivity::class.java).setup().get()
        select.tap(R.id.tv_other_login)
        // started yields the intent that launched the password screen, which also serves as the
        // login activity's launch intent.
        request = started(select, PasswordLoginActivity::class.java)
        return Robolectric.buildActivity(PasswordLoginActivity::class.java, request).setup().get()
    }

    @Test
    fun seededOwnerLandsInTheWorkbenchAndIsStored() {
        val login = passwordScreen()
        login.tickAgreement()
        login.type(R.id.et_phone_num, OWNER_PHONE)
        login.type(R.id.et_password, PASSWORD)
        // Asserting the button is enabled here makes a disabled button fail before the tap, rather
        // than as a wait that times out.
        assertTrue(login.findViewById<View>(R.id.tv_login).isEnabled)
        login.tap(R.id.tv_login)
        waitUntil { login.isFinishing }

        assertEquals("登录成功", toast())
        started(login, MainActivity::class.java)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(AccountManager.isLogin)
        assertEquals(OWNER_PHONE, AccountManager.accountUserInfo_loginName)
        assertEquals("1001", AccountManager.accountUserInfo_orgUserId)
        // The chat id must match the server's record for this phone, so the expected value is read
        // from server state instead of being hard-coded.
        assertEquals(server.state().userByPhone(OWNER_PHONE).get("huanxinId").asString, AccountManager.accountUserInfo_huanxinId)
        assertFalse(AccountManager.accountUserInfo_token.isEmpty())

        // the way-in screen closes behind the logged-in user
        shadowOf(select).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(select.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val login = passwordScreen()
        login.tickAgreement()
        login.type(R.id.et_phone_num, OWNER_PHONE)
        login.type(R.id.et_password, "wrong123")
        login.tap(R.id.tv_login)
        // A failed login leaves the screen open, so the test waits on the toast instead of on
        // finishing.
        waitUntil { toast() != null }

        assertEquals("用户不存在或密码错误", toast())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(AccountManager.isLogin)
    }
}
