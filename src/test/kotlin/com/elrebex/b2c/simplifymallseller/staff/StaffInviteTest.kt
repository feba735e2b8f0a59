/*
 * Checks StaffInviteActivity against the test server for shop 2001. The first test fills in name,
 * job and phone, confirms, and picks the QR option in the dialog that opens. It then checks that
 * the server holds one record for that phone with the given name and status "0", and that the QR
 * bitmap decodes to the H5 invite URL carrying that record's shopStaffId. The second test shows
 * when the confirm button is enabled: a one-character name or a seven-digit phone keeps it
 * disabled, while two Chinese characters and eleven digits enable it.
 */
package com.elrebex.b2c.simplifymallseller.staff

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.staff.activity.StaffInviteActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** StaffInviteActivity → InviteDialog → staffInvite; the QR answer is shown by QrCodeDialog. */
class StaffInviteTest : AppTestBase() {

    /**
     * Each form row is an included layout, so the EditText is looked up inside the row's own view
     * by the shared id et.
     */
    private fun field(act: StaffInviteActivity, row: Int): EditText =
        act.findViewById<View>(row).findViewById(R.id.et)

    @Test
    fun qrDialogBitmapDecodesToTheInviteText() {
        login()
        // Set directly so the invite goes to shop 2001, the shop whose staff the test reads back
        // from the server.
        AccountManager.shopId = "2001"
        val act = Robolectric.buildActivity(StaffInviteActivity::class.java).setup().get()
        field(act, R.id.l_name).setText("李明")
        field(act, R.id.l_job).setText("理货员")
        field(act, R.id.l_tel).setText("13912340001")
        act.findViewById<Button>(R.id.btn).performClick()

        val invite = ShadowDialog.getLatestDialog()
        invite.findViewById<View>(R.id.tv_qr).performClick()
        var qr: Dialog? = null
        waitUntil {
            // Takes a dialog only if it is not the invite dialog and holds iv_qr_code, so the loop
            // keeps polling while the invite dialog is still the latest.
            qr = ShadowDialog.getLatestDialog()?.takeIf { it !== invite && it.findViewById<View>(R.id.iv_qr_code) != null }
            qr != null
        }

        // single throws if there is no record or more than one record for the number, so a
        // duplicate invite also fails the test.
        val staff = server.state().staffOf("2001").single { it.get("phoneNum").asString == "13912340001" }
        assertEquals("0", staff.get("status").asString)
        assertEquals("李明", staff.get("realName").asString)
        // The cast fails unless the QR view shows a BitmapDrawable, which is needed to read its
        // pixels.
        val bitmap = (qr!!.findViewById<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap
        // One ARGB int per pixel; a 573-pixel square image gives 328,329 entries.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // a drawn code, not a photo: read as a pure barcode (zxing's finder misses ~6% of such 573 px images otherwise)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertEquals(server.h5BaseUrl() + "/invite?shopStaffId=" + staff.get("shopStaffId").asString, text)
    }

    @Test
    fun inviteNeedsAChineseNameAndAMobileNumber() {
        login()
        AccountManager.shopId = "2001"
        val act = Robolectric.buildActivity(StaffInviteActivity::class.java).setup().get()
        val btn = act.findViewById<Button>(R.id.btn)
        assertFalse(btn.isEnabled)

        field(act, R.id.l_tel).setText("13912340002")
        assertFalse(btn.isEnabled)
        field(act, R.id.l_name).setText("Tom")
        // The name field drops Latin input, so "Tom" leaves it empty.
        assertEquals("", field(act, R.id.l_name).text.toString())
        field(act, R.id.l_name).setText("李")
        // A single Chinese character is not enough to enable the button, even with a valid phone.
        assertFalse(btn.isEnabled)
        field(act, R.id.l_name).setText("李明")
        assertTrue(btn.isEnabled)
        // Seven digits disable the button again, and restoring the full eleven digits enables it.
        field(act, R.id.l_tel).setText("1391234")
        assertFalse(btn.isEnabled)
        field(act, R.id.l_tel).setText("13912340002")
        assertTrue(btn.isEnabled)
    }
}
