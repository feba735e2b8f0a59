/*
 * Signs in as the owner of shop 2001 and taps log-out on the settings screen, then confirms the
 * dialog. The screen must finish with RESULT_OK, the login flag must be off, and the user id,
 * token and shop id must all be empty strings.
 */
package com.elrebex.b2c.simplifymallseller.setting

import android.app.Activity
import android.view.View
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** SettingActivity asks with MessageDialog, then clears the account and finishes with RESULT_OK. */
class SettingLogoutTest : AppTestBase() {

    @Test
    fun logOutClearsTheAccount() {
        login()
        // Setting a shop id first shows that logging out clears it as well.
        AccountManager.shopId = "2001"
        assertTrue(AccountManager.isLogin)
        val act = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        act.findViewById<View>(R.id.btn_logout).performClick()
        // The confirm click acts at once; the assertions below do not wait.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_message_dialog_confirm).performClick()

        assertTrue(act.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertFalse(AccountManager.isLogin)
        assertEquals("", AccountManager.accountUserInfo_orgUserId)
        assertEquals("", AccountManager.accountUserInfo_token)
        assertEquals("", AccountManager.shopId)
    }
}
