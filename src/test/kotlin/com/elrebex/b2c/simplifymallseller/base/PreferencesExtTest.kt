/*
 * Checks the PreferencesExt property delegate against a SharedPreferences file named
 * account_prefs. Defaults come back before any write, and values written through one Account
 * instance are read by a new one. A key given as empty is stored under the property's own name.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zbc.commonutils.sharepreference.PreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * PreferencesExt keeps what is written across instances; an empty key stores under the property's name.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesExtTest {

    /**
     * Two delegates pass an empty key and one passes an explicit key, so both key rules are
     * covered.
     */
    private class Account(ctx: Context) {
        var isLogin: Boolean by PreferencesExt(ctx, "", false, "account_prefs")
        var token: String by PreferencesExt(ctx, "", "", "account_prefs")
        var status: Int by PreferencesExt(ctx, "shop_status", 0, "account_prefs")
    }

    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun defaultsBeforeAnyWrite() {
        // Relies on Robolectric giving each test a fresh application, so nothing written by
        // another test is seen.
        val a = Account(ctx)
        assertEquals(false, a.isLogin)
        assertEquals("", a.token)
        assertEquals(0, a.status)
    }

    @Test
    fun valueKeptAcrossInstances() {
        Account(ctx).apply {
            isLogin = true
            token = "abc123"
            status = 2
        }
        val again = Account(ctx)
        assertTrue(again.isLogin)
        assertEquals("abc123", again.token)
        assertEquals(2, again.status)
    }

    @Test
    fun emptyKeyMeansThePropertyName() {
        Account(ctx).token = "t-1"
        Account(ctx).status = 5
        // Reads the file directly, bypassing the delegate, so the key names themselves are
        // checked.
        val prefs = ctx.getSharedPreferences("account_prefs", Context.MODE_PRIVATE)
        assertEquals("t-1", prefs.getString("token", null))
        assertEquals(5, prefs.getInt("shop_status", -1))
    }
}
