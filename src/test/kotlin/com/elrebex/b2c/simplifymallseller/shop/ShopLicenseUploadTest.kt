/*
 * Drives ShopLicenseActivity through picking a licence image from the gallery and checks that the
 * URL it posts on EventBus names exactly the bytes now held by the test server's object store. The
 * OSS endpoint and the camera and storage permissions are set up before the activity is built.
 * Receiver is registered before that as well, and it is read only after it has been unregistered.
 */
package com.elrebex.b2c.simplifymallseller.shop

import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.ShopLicenseActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.vm.EventLicenseData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** A licence picked in ShopLicenseActivity goes to the object store, and its URL comes back by EventBus. */
class ShopLicenseUploadTest : ShopTestBase() {

    /**
     * Keeps the busiLicenseImage of the last EventLicenseData it received, so a later event
     * replaces an earlier one.
     */
    class Receiver {
        var url: String? = null

        @Subscribe
        fun on(event: EventLicenseData) {
            url = event.busiLicenseImage
        }
    }

    @Test
    fun uploadedLicenceBytesAreInTheObjectStore() {
        ossReady()
        grantCamera()
        val receiver = Receiver().also { EventBus.getDefault().register(it) }
        val controller = Robolectric.buildActivity(ShopLicenseActivity::class.java).setup()
        val act = controller.get()

        tap(act.findViewById(R.id.iv_image))
        tap(latestDialog().findViewById(R.id.bt_photoalbum))
        // The 13-character text repeated 50 times gives 650 ASCII bytes that the object store must
        // hand back unchanged.
        val bytes = "licence-scan-".repeat(50).toByteArray()
        pickFromGallery(bytes)
        val loading = latestDialog()
        // Polls until the dialog that appeared after the pick closes, before the complete button
        // is tapped.
        waitUntil { !loading.isShowing }

        tap(act.findViewById<TextView>(R.id.tv_complete))
        assertTrue(act.isFinishing)
        // The receiver is unregistered only after destroy, so an event posted at any point up to
        // destroy is still recorded.
        controller.pause().stop().destroy()
        EventBus.getDefault().unregister(receiver)

        val url = receiver.url
        assertFalse(url.isNullOrBlank())
        assertArrayEquals(bytes, storedBytes(url!!))
    }
}
