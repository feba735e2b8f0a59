/*
 * Builds BindBankActivity directly after sign-in and checks its title, the hidden more button, and
 * that the back row finishes the screen. No server call is asserted.
 */
package com.elrebex.b2c.simplifymallseller.income

import android.view.View
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.income.bind.BindBankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The bank-card screen as written (the WeChat layout, no endpoint); back closes it. */
class BindBankTest : IncomeTestBase() {

    @Test
    fun bankScreenOpensAndGoesBack() {
        signIn()
        val act = Robolectric.buildActivity(BindBankActivity::class.java).setup().get()
        assertEquals("绑定微信零钱提现", act.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals(View.GONE, act.findViewById<View>(R.id.btn_more).visibility)
        act.findViewById<View>(R.id.rl_back).performClick()
        assertTrue(act.isFinishing)
    }
}
