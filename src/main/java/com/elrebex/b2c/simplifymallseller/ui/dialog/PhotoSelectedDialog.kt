package com.elrebex.b2c.simplifymallseller.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.base.BaseDialog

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

    private class Builder(activity: Activity) : BaseDialog.Builder<Builder>(activity)
}
