/*
 * Drives shop creation for an account with no shop. The test goes through the form steps, the
 * place picker around a fixed device location, the opening hours, and the licence and shop photo
 * uploads. It then checks the shop stored by the test server and the home screen that follows.
 * Each test starts signed in as that account with ossReady called and the camera and location
 * permissions granted. cleanUp resets the location and removes every shop added since shopsBefore,
 * with its staff rows. formChecks covers what holds a shop back, and a last test logs out from the
 * form.
 */
package com.elrebex.b2c.simplifymallseller.shop

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.server.BackendState
import com.elrebex.b2c.simplifymallseller.ui.location.LocationActivity
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.HomeFragment
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.CreateshopActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.OneInformationActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.ShopLicenseActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.TwoInformationActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean
import com.tencent.map.geolocation.TencentLocationManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A new account creates a shop through CreateshopActivity, OneInformationActivity and TwoInformationActivity,
 * then the form's checks. The new shop's first shopId becomes current and MainActivity opens on it (in review).
 */
class CreateShopTest : ShopTestBase() {

    private val newUser = "13800000003" // seeded without a shop

    @Before
    fun newAccount() {
        login(newUser)
        // shopStatus is forced to 0 so the account starts as one without a shop; the full flow
        // checks that it becomes 1.
        AccountManager.shopStatus = 0
        ossReady()
        grantCamera()
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Gives LocationActivity a fixed place to list nearby points around; cleanUp resets it.
        TencentLocationManager.setDeviceLocation(39.9088, 116.459, "北京市", "北京市", "朝阳区")
    }

    private val shopsBefore = server.state().shops.toList()

    /** The shops made here go again, with their owner's staff row: the account stays one without a shop. */
    @After
    fun cleanUp() {
        TencentLocationManager.reset()
        // The ids are collected first so that both the shops and their staff rows can be removed
        // by id.
        val made = server.state().shops.filter { it !in shopsBefore }.map { BackendState.str(it, "shopId") }
        server.state().shops.removeIf { BackendState.str(it, "shopId") in made }
        server.state().staff.removeIf { BackendState.str(it, "shopId") in made }
    }

    /**
     * Counts the shops whose ownerUserId is "1003"; the tests compare this count before and after
     * sending.
     */
    private fun shopsOfNewUser() = server.state().shops.filter { BackendState.str(it, "ownerUserId") == "1003" }

    /** ll_region → LocationActivity (the device's place, nearest POI) → its result back into the form. */
    private fun pickPlace(two: Activity) {
        tap(two.findViewById(R.id.ll_region))
        // The request the form started for a result is replayed into a LocationActivity built by
        // hand, and its result intent is fed back with receiveResult.
        val request = shadowOf(two).nextStartedActivityForResult.intent
        val loc = Robolectric.buildActivity(LocationActivity::class.java, request).setup().get()
        waitUntil { (loc.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 0 }
        tap(loc.findViewById(R.id.tv_select))
        shadowOf(two).receiveResult(request, Activity.RESULT_OK, shadowOf(loc).resultIntent)
        waitUntil { true }
    }

    /**
     * Fills the static StoreUser_bean fields the first step would set, so the second step can be
     * built without an intent.
     */
    private fun fixedShopForm(): Activity {
        StoreUser_bean.busiType = 1
        StoreUser_bean.shopName = "街角便利店"
        StoreUser_bean.shopTypeCode = "2"
        StoreUser_bean.ownerName = "王芳"
        StoreUser_bean.phoneNum = newUser
        return Robolectric.buildActivity(TwoInformationActivity::class.java).setup().get()
    }

    private fun openingHours(two: Activity) {
        tap(two.findViewById(R.id.rl_time))
        // The time dialog is accepted as it opens, and then three day buttons are tapped; the full
        // flow asserts three entries in the stored list.
        tap(latestDialog().findViewById(R.id.tv_determine))
        for (day in listOf(R.id.tv_day_1, R.id.tv_day_2, R.id.tv_day_3)) tap(two.findViewById(day))
    }

    @Test
    fun fixedShopCreatedEndToEndIsUnderReview() {
        val before = shopsOfNewUser().size
        val create = Robolectric.buildActivity(CreateshopActivity::class.java).setup().get()
        // ll_shop picks the shop kind; a confirm dialog follows before the first step is started
        // for a result.
        tap(create.findViewById(R.id.ll_shop))
        tap(latestDialog().findViewById(R.id.tv_message_dialog_confirm))

        val one = Robolectric.buildActivity(OneInformationActivity::class.java, shadowOf(create).nextStartedActivityForResult.intent).setup().get()
        waitUntil { // the shop types come from getDictionary(store_type)
            // The click is repeated on each try because the type dialog with its list appears only
            // once the dictionary has loaded.
            one.findViewById<TextView>(R.id.tv_store_type).performClick()
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_view) != null
        }
        // Row 1 has to be the type whose name is asserted on the next line.
        tapRow(latestDialog().findViewById(R.id.rv_view), 1)
        assertEquals("便利超市", one.findViewById<TextView>(R.id.tv_store_type).text.toString())
        one.findViewById<EditText>(R.id.et_store_name).setText("街角便利店")
        one.findViewById<EditText>(R.id.et_name).setText("王芳")
        // The phone field comes prefilled with the account's phone number.
        assertEquals(newUser, one.findViewById<EditText>(R.id.et_number).text.toString())
        tap(one.findViewById(R.id.tv_complete))

        val twoController = Robolectric.buildActivity(TwoInformationActivity::class.java, shadowOf(one).nextStartedActivityForResult.intent).setup()
        val two = twoController.get()
        pickPlace(two)
        openingHours(two)

        // licence: ShopLicenseActivity uploads the picked scan; its URL comes back by EventBus when it closes
        tap(two.findViewById(R.id.tv_qualifications))
        // Kept as a controller so the test can destroy it; the wait on the qualifications label
        // then shows that the URL reached the form.
        val licence = Robolectric.buildActivity(ShopLicenseActivity::class.java, shadowOf(two).nextStartedActivityForResult.intent).setup()
        tap(licence.get().findViewById(R.id.iv_image))
        tap(latestDialog().findViewById(R.id.bt_photoalbum))
        // Distinct byte contents for the licence and the photo let storedBytes tell the two stored
        // files apart at the end.
        val scan = "licence".repeat(40).toByteArray()
        pickFromGallery(scan)
        // The loading dialog is captured right after picking; the wait ends once it is dismissed
        // after the upload.
        val licenceLoading = latestDialog()
        waitUntil { !licenceLoading.isShowing }
        tap(licence.get().findViewById(R.id.tv_complete))
        licence.pause().stop().destroy()
        waitUntil { two.findViewById<TextView>(R.id.tv_qualifications).text.toString() == "查看" }

        // shop photo
        tap(two.findViewById(R.id.rl_image))
        tap(latestDialog().findViewById(R.id.bt_photoalbum))
        val photo = "shopfront".repeat(40).toByteArray()
        pickFromGallery(photo)
        val photoLoading = latestDialog()
        waitUntil { !photoLoading.isShowing }

        two.findViewById<EditText>(R.id.et_content).setText("欢迎光临")
        tap(two.findViewById(R.id.tv_complete))
        // tv_ok_dialog_msg exists only in the OkDialog, so the wait ends when the success dialog
        // has become the latest one.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_ok_dialog_msg) != null }
        assertEquals("店铺信息提交成功，我们将于7个工作日内完成审核",
            latestDialog().findViewById<TextView>(R.id.tv_ok_dialog_msg).text.toString())
        tap(latestDialog().findViewById(R.id.tv_ok_dialog_confirm))

        // Exactly one shop is added for the owner, and the last one in the list is taken as the
        // new shop.
        assertEquals(before + 1, shopsOfNewUser().size)
        val shop = shopsOfNewUser().last()
        assertEquals("2", BackendState.str(shop, "auditStatus")) // under review
        // The new shop's id becomes the current shopId, and shopStatus moves from 0 to 1.
        assertEquals(BackendState.str(shop, "shopId"), AccountManager.shopId)
        assertEquals(1, AccountManager.shopStatus)
        assertEquals("街角便利店", BackendState.str(shop, "shopName"))
        // The address comes from the point chosen in pickPlace near the fixed device location.
        assertEquals("北京市朝阳区建国门外大街1号", BackendState.str(shop, "address"))
        assertEquals(3, shop.getAsJsonArray("list").size())
        // The stored files hold the exact bytes picked, so each upload kept its own image.
        assertArrayEquals(scan, storedBytes(BackendState.str(shop, "busiLicenseImage")))
        assertArrayEquals(photo, storedBytes(BackendState.str(shop, "imageUrl")))

        // the first shop of the account: MainActivity opens, its workbench shows the shop in review
        val next = shadowOf(two).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        // The hidden cl view marks the in-review state, whose message is checked next.
        waitUntil { home.findViewById<View>(R.id.cl).visibility == View.GONE }
        assertEquals("店铺信息正在审核中，请耐心等待", home.findViewById<TextView>(R.id.tv_empty).text.toString())
    }

    @Test
    fun formChecks() {
        // missing name: the next step stays shut
        StoreUser_bean.busiType = 1
        // Built without an intent; busiType was set on the static bean just before.
        val one = Robolectric.buildActivity(OneInformationActivity::class.java).setup().get()
        waitUntil {
            one.findViewById<TextView>(R.id.tv_store_type).performClick()
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_view) != null
        }
        tapRow(latestDialog().findViewById(R.id.rv_view), 0)
        one.findViewById<EditText>(R.id.et_name).setText("王芳")
        // With the owner name filled but no shop name, tv_complete stays unclickable; filling the
        // shop name makes it clickable.
        assertFalse(one.findViewById<TextView>(R.id.tv_complete).isClickable)
        one.findViewById<EditText>(R.id.et_store_name).setText("街角便利店")
        assertEquals(true, one.findViewById<TextView>(R.id.tv_complete).isClickable)

        // missing address: a fixed shop with hours but no place cannot be sent
        val two = fixedShopForm()
        openingHours(two)
        // Hours are set but no place is chosen, so sending stays blocked; pickPlace then supplies
        // the address.
        assertFalse(two.findViewById<TextView>(R.id.tv_complete).isClickable)
        pickPlace(two)

        // no licence for a fixed shop: the backend refuses it and no shop is made
        val before = shopsOfNewUser().size
        // Without a licence the form still sends; the server refuses, the refusal shows as a
        // toast, and the shop count stays the same.
        tap(two.findViewById(R.id.tv_complete))
        waitUntil { ShadowToast.getTextOfLatestToast() == "固定店铺请上传营业执照" }
        assertEquals(before, shopsOfNewUser().size)
    }

    @Test
    fun newAccountLogsOutFromTheForm() {
        val two = fixedShopForm()
        // btn_more offers log-out on the form; confirming it signs out and finishes the form.
        tap(two.findViewById(R.id.btn_more))
        tap(latestDialog().findViewById(R.id.tv_message_dialog_confirm))
        assertFalse(AccountManager.isLogin)
        assertTrue(two.isFinishing)
    }
}
