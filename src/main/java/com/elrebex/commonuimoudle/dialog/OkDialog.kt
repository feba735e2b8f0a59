/*
 * Plain platform Dialog with no title bar and a transparent window background, holding a message
 * view and a single confirm button. The button dismisses first, then calls callback if one is set.
 * tvMsg is exposed so callers can fill in the text.
 */
package com.elrebex.commonuimoudle.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.elrebex.commonuimoudle.R

/**
 * 只有一个按钮的提示框；点击按钮关闭并回调 [callback]
 */
class OkDialog(activity: Activity) : Dialog(activity) {

    val tvMsg: TextView
    val tvConfirm: TextView
    var callback: (() -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.ok_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvMsg = findViewById(R.id.tv_ok_dialog_msg)!!
        tvConfirm = findViewById(R.id.tv_ok_dialog_confirm)!!
        tvConfirm.setOnClickListener {
            dismiss()
            callback?.invoke()
        }
    }
}
