/*
 * Drives the change-password flow end to end against the test server. SettingActivity starts
 * ModifyPasswordActivity for a result, and the test feeds that screen the SMS code the server
 * recorded. The RESULT_OK it returns is then handed back to SettingActivity by hand, which must
 * log the user out.
 */
package com.elrebex.b2c.simplifymallseller.account

import android.app.Activity
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.ModifyPasswordActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * SettingActivity → ModifyPasswordActivity: SMS code to the logged-in phone, new password
 * (shopUser/updatePassword); on success SettingActivity logs out.
 */
class ModifyPasswordTest : AccountTestBase() {

    @Test
    fun newPasswordIsSetAndTheUserIsLoggedOut() = keepingPasswordOf(OWNER_PHONE) {
        // The flow needs a logged-in account. The body runs inside keepingPasswordOf(OWNER_PHONE)
        // because it changes that phone's password.
        login()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.tap(R.id.ll_account_security)
        val request = shadowOf(setting).nextStartedActivityForResult.intent
        assertEquals(ModifyPasswordActivity::class.java.name, request.component?.className)
        val modify = Robolectric.buildActivity(ModifyPasswordActivity::class.java, request).setup().get()

        modify.tap(R.id.tv_get_code)
        // The code request is asynchronous, so the test waits for a toast before it reads the code
        // the server stored for this phone.
        waitUntil { toast() != null }
        assertEquals("获取验证码成功", toast())
        modify.type(R.id.et_code, server.lastSmsCode(OWNER_PHONE))
        modify.type(R.id.et_password, "change12")
        modify.tap(R.id.tv_complete)
        waitUntil { modify.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals(Activity.RESULT_OK, shadowOf(modify).resultCode)

        // Robolectric does not route a finished activity's result back by itself, so the result is
        // delivered to SettingActivity here. SettingActivity reacts by finishing with RESULT_OK
        // and clearing the account fields.
        shadowOf(setting).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(setting.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(setting).resultCode)
        assertFalse(AccountManager.isLogin)
        assertEquals("", AccountManager.accountUserInfo_orgUserId)

        // Logging in with the new password proves that the server took the change, not only the
        // client state.
        login(OWNER_PHONE, "change12")
        assertTrue(AccountManager.isLogin)
    }
}
