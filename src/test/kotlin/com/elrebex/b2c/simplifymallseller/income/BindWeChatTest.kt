/*
 * Starts from a wallet unbound on the server, opens the withdrawal manager and follows its WeChat
 * row to BindWeChatActivity. There it authorizes, enters a real name and binds, then checks the
 * server record and the manager's status after a pause and resume. The same intent is reused to
 * open the bind screen again, where the more button now unbinds, and the status is checked once
 * more.
 */
package com.elrebex.b2c.simplifymallseller.income

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.income.bind.BindWeChatActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Withdrawal settings, bind and unbind the WeChat wallet (WeChat's sign-in hands back the auth code). */
class BindWeChatTest : IncomeTestBase() {

    @Test
    fun bindingWeChatFlipsTheStatus() {
        signIn()
        // Clears any binding first, so the manager shows the unbound state whatever the seed
        // holds.
        unbindWalletOnServer()
        val manager = Robolectric.buildActivity(WithdrawManagerActivity::class.java).setup()
        val tvWX = manager.get().findViewById<TextView>(R.id.tvWX)
        waitUntil { tvWX.text.toString() == "未绑定" }

        tvWX.performClick()
        val intent = shadowOf(manager.get()).nextStartedActivity
        assertEquals(BindWeChatActivity::class.java.name, intent.component?.className)
        val bind = Robolectric.buildActivity(BindWeChatActivity::class.java, intent).setup().get()
        val tvAuth = bind.findViewById<View>(R.id.tvAuth)
        // The auth button becomes visible only after the screen has loaded, so it is waited for
        // before being clicked.
        waitUntil { tvAuth.visibility == View.VISIBLE }

        tvAuth.performClick()
        // After authorization the auth button hides and a WeChat nickname with the shown prefix
        // fills in, which the bind step then uses.
        waitUntil { tvAuth.visibility == View.GONE }
        assertTrue(bind.findViewById<TextView>(R.id.tvWeChatNickname).text.startsWith("微信用户"))
        bind.findViewById<EditText>(R.id.tvName).setText("王丽")
        bind.findViewById<View>(R.id.btnBind).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertEquals("王丽", shop().getAsJsonObject("wechat").get("realName").asString)

        // The manager goes through pause and resume to reload, and only then must its status read
        // bound.
        manager.pause().resume()
        waitUntil { tvWX.text.toString() == "已绑定" }

        // unbinding from the same screen
        val again = Robolectric.buildActivity(BindWeChatActivity::class.java, intent).setup().get()
        // With a binding present, the more button appears with the unbind label, and tapping it
        // removes the wechat object from the shop.
        val more = again.findViewById<TextView>(R.id.btn_more)
        waitUntil { more.visibility == View.VISIBLE }
        assertEquals("解除授权", more.text.toString())
        more.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "解绑成功" }
        assertFalse(shop().has("wechat"))
        manager.pause().resume()
        waitUntil { tvWX.text.toString() == "未绑定" }
    }
}
