/*
 * Drives the withdraw screen against the backend: a withdrawal confirmed with the SMS code must
 * lower the shop's balance and show up in the records, and each input check must show its message
 * without moving money. openWithdraw waits until the screen shows the limit built from the current
 * balance and the receipt method matching the wallet binding; withdraw types an amount and taps
 * the button; sendCode taps the dialog's send control and returns the code the backend recorded.
 * The wallet must be bound or unbound on the server before openWithdraw, since the screen reads
 * the binding while it loads.
 */
package com.elrebex.b2c.simplifymallseller.income

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawActivity
import com.elrebex.b2c.simplifymallseller.ui.income.withdtaw.WithdrawRecordActivity
import com.elrebex.commonuimoudle.ext.price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Withdraw to the WeChat wallet, and its checks (method chosen, 0 < amount <= balance, 6-digit code). */
class WithdrawTest : IncomeTestBase() {

    private fun openWithdraw(bound: Boolean): WithdrawActivity {
        val act = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // The expected hint is built from the backend balance, so the wait also proves that the
        // screen has loaded the balance, not just its layout.
        val max = "最多提现金额" + balance().price() + "元"
        waitUntil {
            act.findViewById<TextView>(R.id.tv_hint).text.toString() == max &&
                act.findViewById<TextView>(R.id.tv_way).text.toString() == (if (bound) "微信零钱" else "请选择")
        }
        return act
    }

    private fun WithdrawActivity.withdraw(amount: String) {
        findViewById<EditText>(R.id.et_money).setText(amount)
        findViewById<View>(R.id.tv_withdraw).performClick()
        waitUntil { true }
    }

    /** Sends the withdrawal code from the dialog and waits for the SMS on the owner's phone. */
    private fun sendCode(dialog: android.app.Dialog): String {
        // Kept so that the wait below can tell a new SMS from an earlier one by identity instead
        // of by content.
        val before = server.state().lastSms(OWNER_PHONE)
        dialog.findViewById<View>(R.id.tvResent).performClick()
        // Needs both a different object and the withdraw purpose, so neither a leftover SMS from
        // signing in nor an earlier withdraw SMS ends the wait.
        waitUntil { server.state().lastSms(OWNER_PHONE).let { it !== before && it?.purpose == "withdraw" } }
        return server.lastSmsCode(OWNER_PHONE)
    }

    @Test
    fun withdrawalWithTheRightCodeLowersTheBalanceAndIsRecorded() {
        signIn()
        bindWalletOnServer()
        val before = balance()
        // The withdrawal below takes 1640 off, so the seeded balance has to be above that for this
        // path.
        assertTrue(before > 1640)
        val act = openWithdraw(bound = true)

        act.withdraw("16.40")
        val dialog = showingDialogWith(R.id.tvResent)
        dialog.findViewById<EditText>(R.id.et).setText(sendCode(dialog))
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        waitUntil { !dialog.isShowing }

        // Withdrawing 16.40 is expected to lower the stored balance by 1640, which shows the
        // backend keeps amounts in hundredths of the unit shown.
        assertEquals(before - 1640, balance())
        // The screen must refresh its limit once the dialog closes, and the hint has to match the
        // new balance.
        waitUntil { act.findViewById<TextView>(R.id.tv_hint).text.toString() == "最多提现金额" + (before - 1640).price() + "元" }

        val records = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup().get()
        val rv = records.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        assertTrue(texts(rowWith(rv, "16.40")).any { it.contains("提现成功") })
    }

    @Test
    fun withdrawChecks() {
        signIn()
        // no receipt method: WeChat not bound
        unbindWalletOnServer()
        // An amount of 1 would pass the other checks, so the missing receipt method is the only
        // cause of the toast.
        openWithdraw(bound = false).withdraw("1")
        assertEquals("请先选择到账方式", ShadowToast.getTextOfLatestToast())

        bindWalletOnServer()
        val before = balance()
        val act = openWithdraw(bound = true)
        act.withdraw("")
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        act.withdraw("0")
        assertEquals("输入金额有误，请重新输入", ShadowToast.getTextOfLatestToast())
        // One hundredth above the balance is refused twice over: by the toast and by the tvTips
        // warning under the field.
        act.withdraw((before + 1).price())
        assertEquals("输入金额有误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals("输入金额超出可提现金额", act.findViewById<TextView>(R.id.tvTips).text.toString())

        // the code must have 6 digits, and be the one sent
        act.withdraw("1")
        val dialog = showingDialogWith(R.id.tvResent)
        // Confirming before any code is typed is refused with a toast.
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        val code = sendCode(dialog)
        dialog.findViewById<EditText>(R.id.et).setText(code.substring(0, 5))
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("请输入完整的验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // Adds one and wraps at a million, then pads to six digits, so the wrong code still has
        // the full length: 999999 gives 000000 and 000123 gives 000124.
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        dialog.findViewById<EditText>(R.id.et).setText(wrong)
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        // The dialog closes even on a wrong code, so it is the unchanged balance below that shows
        // nothing was withdrawn.
        waitUntil { !dialog.isShowing }
        assertEquals(before, balance())
    }
}
