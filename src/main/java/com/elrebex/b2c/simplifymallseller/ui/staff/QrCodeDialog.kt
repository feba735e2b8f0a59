/*
 * Shows a QR code built from content, with the app logo drawn in, and lets the user save it as a
 * JPEG to shared images. The bitmap is made once in init and reused by every save tap. isSave
 * blocks a second save for the life of the dialog. A successful save runs callback and dismisses.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.king.zxing.util.CodeUtils
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.ext.isFast
import com.elrebex.commonutils.toast.ToastUtils

class QrCodeDialog(val act: Activity, content: String, val callback: (() -> Unit)? = null) :
    BaseDialog.Builder<QrCodeDialog>(act) {
    /**
     * Set only after the JPEG is written; once it is true, save taps show a toast instead of
     * saving again.
     */
    var isSave = false
    init {
        setContentView(R.layout.qr_code_dialog)
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val ivQrCode: ImageView = findViewById<ImageView>(R.id.iv_qr_code)
        // Scaled to a qb_px_115 square; logo is null if the drawable cannot be loaded.
        val logo: Bitmap? = ContextCompat.getDrawable(act, R.mipmap.app_logo)?.toBitmap(
            act.resources.getDimensionPixelSize(R.dimen.qb_px_115), act.resources.getDimensionPixelSize(R.dimen.qb_px_115)
        )
        val bitmap = CodeUtils.createQRCode(content, act.resources.getDimensionPixelSize(R.dimen.qb_px_573), logo)
        ivQrCode.setImageBitmap(bitmap)
        findViewById<View>(R.id.tv_save).setOnClickListener {
            // Returns early when isFast reports true for the tapped view, so the tap does nothing.
            if (it.isFast()) {
                return@setOnClickListener
            }

            if (isSave) {
                ToastUtils.normal("您已经保存过了")
            } else {
                saveBitmapPhoto(act, bitmap)
            }
        }
    }

    private fun saveBitmapPhoto(act: Activity, bm: Bitmap) {
        val resolver = act.application.contentResolver
        val contentValues = ContentValues()
        contentValues.apply {
            // The millisecond timestamp gives each saved image its own display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "云店邀请员工_" + System.currentTimeMillis())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // If insert returns null, nothing is written, no toast is shown and isSave stays false, so
        // the user can tap save again.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.also {
            // use closes the stream after compressing, and quality 100 is the highest JPEG
            // setting.
            resolver.openOutputStream(it).use {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, it)
                isSave = true
                ToastUtils.normal("保存成功")
                callback?.invoke()
                dismiss()
            }
        }
    }
}
