package com.elrebex.b2c.simplifymallseller.shop

import android.Manifest
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.common.ConstantValue
import com.elrebex.b2c.simplifymallseller.provider.OssViewModel
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** What the shop-setup tests share: the OSS bucket from the backend, permissions, picked photos, taps. */
abstract class ShopTestBase : AppTestBase() {

    /** The app asks oss/getBucketName at start (SplashActivity); the endpoint is the backend's object store. */
    fun ossReady() {
        // Tests skip SplashActivity, so the same request is made here; the wait is on the endpoint
        // because the answer lands on a callback.
        OssViewModel().req()
        waitUntil { ConstantValue.AliOSSconfig.endpoint == server.ossEndpoint() }
    }

    fun grant(vararg permissions: String) {
        // Granted on the application, so every activity built afterwards sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
    }

    fun grantCamera() = grant(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /** A user's tap: only views that take clicks answer. */
    fun tap(v: View) {
        assertTrue("not clickable: $v", v.isClickable)
        v.performClick()
        waitUntil { true }
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps the row of a list (in an activity or a dialog) once it is laid out. */
    fun tapRow(rv: RecyclerView, position: Int) {
        // An unattached RecyclerView has no view holders, and findViewHolderForAdapterPosition
        // then gives null; a 1080x1920 layout creates them, so position must fall within that
        // first screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        tap(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The gallery hands the picked file back through PictureSelector's result callback, as its activity does. */
    fun pickFromGallery(bytes: ByteArray): File {
        val file = File.createTempFile("picked", ".jpg").apply { writeBytes(bytes) }
        val media = LocalMedia().apply {
            path = file.path
            realPath = file.path
            mimeType = "image/jpeg"
        }
        // Set only when the app opened PictureSelector with a result listener.
        val listener = checkNotNull(PictureSelectionConfig.listener) { "the gallery was not opened" }
        PictureSelectionConfig.destroy() // the gallery closes
        listener.onResult(mutableListOf(media))
        Thread.sleep(800) // a user's pause: PictureSelector ignores a second open within 800 ms
        return file
    }

    /** The bytes the object store keeps under a URL it handed out. */
    fun storedBytes(url: String): ByteArray? {
        // The URL is rootUrl/bucket/key and only the first slash splits them: rootUrl/b/x/y.jpg
        // gives bucket b and key x/y.jpg.
        val path = url.removePrefix(server.rootUrl() + "/")
        val bucket = path.substringBefore('/')
        return server.state().`object`(bucket, path.substringAfter('/'))?.bytes
    }
}
