package com.elrebex.b2c.simplifymallseller.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.server.BackendState
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account screens' tests: typing, tapping, the latest toast, and putting back what a test changed on the server. */
abstract class AccountTestBase : AppTestBase() {

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // One idle round, so work the click posted to the main looper runs before the next step.
        waitUntil { true }
    }

    fun Activity.tickAgreement() {
        findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The latest screen [from] started (plain or for a result), asserted to be [screen]. */
    fun started(from: Activity, screen: Class<out Activity>): Intent {
        // Robolectric removes the intent it returns, so each call yields the next started screen.
        // If nothing started, the assertion fails before the null is returned.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent?.component?.className)
        return intent
    }

    /** Runs [block], then gives the seeded user of [phone] back its password. */
    fun keepingPasswordOf(phone: String, block: () -> Unit) {
        // The JSON object is the server's own record, so changing it changes later logins. The
        // password is restored in `finally`, so a failing test also gives it back.
        val user = server.state().userByPhone(phone)
        val saved = user.get("password").asString
        try {
            block()
        } finally {
            user.addProperty("password", saved)
        }
    }

    /** Runs [block], then takes the user of the (new) [phone] off the server. */
    fun removingUser(phone: String, block: () -> Unit) {
        try {
            block()
        } finally {
            // Done in `finally` so the phone stays unregistered for the next run, whether or not
            // the block passed.
            server.state().users.removeIf { BackendState.str(it, "loginName") == phone }
        }
    }
}
