/*
 * Drives SetMeActivity under Robolectric against the test server from ShopTestBase. The first test
 * edits gender and birthday and saves them. It then checks the server's stored user, and checks
 * the screen again after a fresh login. The second test follows the head photo from the photo
 * dialog to the camera intent and on to the crop request.
 */
package com.elrebex.b2c.simplifymallseller.setting

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.shop.ShopTestBase
import com.elrebex.b2c.simplifymallseller.ui.activity.SetMeActivity
import com.elrebex.b2c.simplifymallseller.util.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** SetMeActivity edits gender and birthday (pickerview) and saves them with updateOrgUserById; the head image comes from the camera and crop. */
class SetMeTest : ShopTestBase() {

    @Test
    fun newBirthdayAndGenderComeBackFromTheServer() {
        login()
        val act = Robolectric.buildActivity(SetMeActivity::class.java).setup().get()
        assertEquals("1988-06-12", act.findViewById<TextView>(R.id.setme_birthday_tv).text.toString())

        act.findViewById<View>(R.id.rl_edit).performClick()
        act.findViewById<View>(R.id.ll_female).performClick()
        act.findViewById<View>(R.id.rl_setme_birth).performClick()
        // The year wheel's index counts from 1900, and the month and day wheels count from 1. So
        // index 90 selects 1990, 2 selects March and 14 selects the 15th, as the assertion below
        // confirms.
        act.findViewById<WheelView>(R.id.year).currentItem = 1990 - 1900
        act.findViewById<WheelView>(R.id.month).currentItem = 3 - 1
        act.findViewById<WheelView>(R.id.day).currentItem = 15 - 1
        act.findViewById<View>(R.id.timepicker_finish).performClick()
        assertEquals("1990-03-15", act.findViewById<TextView>(R.id.setme_birthday_tv).text.toString())

        act.findViewById<View>(R.id.tv_save).performClick()
        // Saving runs asynchronously. The test treats rl_edit becoming visible again as the sign
        // that the save has finished.
        waitUntil { act.findViewById<View>(R.id.rl_edit).visibility == View.VISIBLE }
        val user = server.state().user("1001")
        // The server stores female as "1".
        assertEquals("1", user.get("gender").asString)
        assertEquals("1990-03-15", user.get("birthday").asString)

        // The second activity reads the saved values after a new login, not from the session that
        // saved them.
        AccountManager.clearUser()
        login()
        val again = Robolectric.buildActivity(SetMeActivity::class.java).setup().get()
        assertEquals("1990-03-15", again.findViewById<TextView>(R.id.setme_birthday_tv).text.toString())
        assertEquals("女", again.findViewById<TextView>(R.id.setme_sex_tv).text.toString())
    }

    @Test
    fun headPhotoGoesToTheCameraAndTheCropByContentUri() {
        login()
        grantCamera()
        val act = Robolectric.buildActivity(SetMeActivity::class.java).setup().get()
        act.findViewById<View>(R.id.me_usericon).performClick()
        latestDialog().findViewById<View>(R.id.bt_photograph).performClick()
        val camera = shadowOf(act).nextStartedActivityForResult.intent
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", photo.scheme) // a file:// URI handed to another app throws on Android 7 and later
        // Writes one byte to the photo's path before RESULT_OK is delivered, as the camera app
        // would.
        File(FileUtils.getImageDownPath(), "1001.png").writeBytes(byteArrayOf(1)) // the camera app writes the photo there
        // The data intent is null, as it is when the camera writes to EXTRA_OUTPUT, so the
        // activity has to find the photo through the path it chose itself.
        shadowOf(act).receiveResult(camera, Activity.RESULT_OK, null)
        // The crop request must reuse the exact content URI that the camera was given.
        assertEquals(photo, shadowOf(act).nextStartedActivityForResult.intent.data)
    }
}
