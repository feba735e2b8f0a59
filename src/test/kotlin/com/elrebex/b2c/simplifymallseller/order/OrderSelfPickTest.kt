/*
 * Checks the self-pick scanner screen against the test backend. A scanned pick-up QR or a typed
 * code moves an order of shop 2001 from status "2" to "3" and opens the pick-finish screen.
 * Another shop's QR, a wrong code and text that is not a pick-up QR all get the same refusal
 * message and leave the status unchanged. Each scanner is built through openScanner, which records
 * its controller so closeScreens can tear it down after the test; the base class restores the
 * orders.
 */
package com.elrebex.b2c.simplifymallseller.order

import android.Manifest
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.order.OrderPickFinishActivity
import com.elrebex.b2c.simplifymallseller.ui.order.ScanOrderSelfPickActivity
import com.elrebex.commonuimoudle.R as UiR
import com.king.zxing.DefaultCameraScan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Jobs 32-33: self-pick verified by the scanned QR (pickCode,<shopId>,<orderId>,<code>) or by the typed code. */
class OrderSelfPickTest : OrderTestBase() {

    /**
     * Runs before each test body, so the camera permission is already granted when a scanner
     * screen is built.
     */
    @Before
    fun grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Controllers of the scanners opened in this class, each paused, stopped and destroyed by
     * closeScreens.
     */
    private val opened = ArrayList<ActivityController<*>>()

    private fun openScanner() = Robolectric.buildActivity(ScanOrderSelfPickActivity::class.java).setup().also { opened.add(it) }.get()

    /** Closes the screens, so their scanners leave the camera. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    /** The message of the OkDialog the scanner shows when it refuses a code. */
    private fun refusal(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(UiR.id.tv_ok_dialog_msg)?.text?.toString()

    @Test
    fun scannedCodeCompletesThePickup() {
        // Checking the starting status first makes a change left behind by another test fail here.
        assertEquals("2", status("9003"))
        val act = openScanner()
        // scan returns true when the screen takes the text; the second field matches the shop id
        // the base class signs in with.
        assertTrue(DefaultCameraScan.scan("pickCode,2001,9003,12345678"))
        // The status is read only once the screen has finished, after the backend has handled the
        // code.
        waitUntil { act.isFinishing }
        assertEquals("3", status("9003"))
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)

        val next = shadowOf(act).nextStartedActivity
        assertEquals(OrderPickFinishActivity::class.java.name, next.component?.className)
        assertEquals("9003", next.getStringExtra("shopOrderId"))
        // The finish screen is built from the exact intent the scanner started, so it gets the
        // same shopOrderId extra; the wait ends once it shows the shop's name.
        val finish = Robolectric.buildActivity(OrderPickFinishActivity::class.java, next).setup().get()
        waitUntil { finish.findViewById<TextView>(R.id.tv_shop_name).text.toString() == "丽丽鲜果铺" }
    }

    @Test
    fun typedCodeCompletesThePickup() {
        assertEquals("2", status("9004"))
        val act = openScanner()
        // tv_add opens the dialog for typing the code by hand.
        act.findViewById<TextView>(R.id.tv_add).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et).setText("87654321")
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        waitUntil { act.isFinishing }
        assertEquals("3", status("9004"))
        // The typed code leads to the same finish screen, here for order 9004.
        assertEquals("9004", shadowOf(act).nextStartedActivity.getStringExtra("shopOrderId"))
    }

    @Test
    fun codesThatDoNotFitAreRefused() {
        val act = openScanner()
        val before = status("9004")

        // the QR of another shop is refused on the device, the scanner pauses until the tip is closed
        assertTrue(DefaultCameraScan.scan("pickCode,2002,9004,87654321"))
        // The other shop's QR is refused on the device, so running the main looper's pending work
        // is enough to show the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("自提码无效，请重试", refusal())
        // While the refusal dialog is open the scanner takes no text, so even a QR that fits
        // returns false.
        assertFalse(DefaultCameraScan.scan("pickCode,2001,9004,87654321"))
        // Confirming the dialog lets the scanner take codes again.
        ShadowDialog.getLatestDialog().findViewById<TextView>(UiR.id.tv_ok_dialog_confirm).performClick()

        // a wrong code for this shop is refused by the backend
        assertTrue(DefaultCameraScan.scan("pickCode,2001,9004,00000000"))
        waitUntil { refusal() != null }
        assertEquals("自提码无效，请重试", refusal())
        assertEquals(before, status("9004"))
        // A refusal leaves the screen open for another try.
        assertFalse(act.isFinishing)

        // not a pick-up QR at all
        ShadowDialog.getLatestDialog().findViewById<TextView>(UiR.id.tv_ok_dialog_confirm).performClick()
        // Text without the pickCode fields is refused on the device, like the other shop's QR.
        assertTrue(DefaultCameraScan.scan("https://example.org/9004"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("自提码无效，请重试", refusal())
        assertEquals(before, status("9004"))
    }
}
