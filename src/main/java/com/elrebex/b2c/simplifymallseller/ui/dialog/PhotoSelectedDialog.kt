/*
 * Shows a bottom sheet with camera, album and cancel buttons, and turns the first two into
 * startActivityForResult calls on the given activity. show makes each button dismiss the dialog
 * before it runs its callback. showSingleSelectDialog passes callbacks that launch image capture
 * (request code 100) or the gallery picker (request code 300). Their results therefore arrive in
 * the activity's own onActivityResult.
 */
package com.elrebex.b2c.simplifymallseller.ui.dialog

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.base.BaseDialog
import java.io.File

/**
 * 底部弹框：拍照 / 从相册选择 / 取消
 */
object PhotoSelectedDialog {

    fun show(_activity: Activity, cameraTap: () -> Unit, albumTap: () -> Unit) {
        val builder = Builder(_activity)
            .setContentView(R.layout.dialog_selecting_photograph)
            .setGravity(Gravity.BOTTOM)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.findViewById<View>(R.id.bt_photograph).setOnClickListener {
            builder.dismiss()
            cameraTap()
        }
        builder.findViewById<View>(R.id.bt_photoalbum).setOnClickListener {
            builder.dismiss()
            albumTap()
        }
        builder.findViewById<View>(R.id.bt_cancel).setOnClickListener { builder.dismiss() }
        builder.show()
    }

    /**
     * 拍照（写入 [filePath]，requestCode 100）或从相册选（requestCode 300，结果在 data.data），结果回到 [_activity] 的 onActivityResult
     */
    fun showSingleSelectDialog(_activity: Activity, filePath: String?, single: Boolean) {
        show(_activity, {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera gets an output target only when filePath is non-null. The file is exposed
            // as a content URI under the "<packageName>.fileprovider" authority, so that authority
            // must be declared for the app.
            filePath?.let { intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(_activity, "${_activity.packageName}.fileprovider", File(it))) }
            _activity.startActivityForResult(intent, 100)
        }) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Passing single = true sends EXTRA_ALLOW_MULTIPLE as false, so the picker is asked
            // for one image only.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single)
            _activity.startActivityForResult(intent, 300)
        }
    }

    private class Builder(activity: Activity) : BaseDialog.Builder<Builder>(activity)
}
