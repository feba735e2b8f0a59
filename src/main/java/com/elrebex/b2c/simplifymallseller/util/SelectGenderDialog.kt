/*
 * Builds a full-screen dialog anchored at the bottom from select_gender_dialog. It reports the
 * picked gender as index 0 for the male button and 1 for the female button, and closes on every
 * tap.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.base.BaseDialog

/**
 *  选择性别
 */
class SelectGenderDialog constructor(act: Context, callback: (index: Int) -> Unit) :
    BaseDialog.Builder<SelectGenderDialog>(act) {
    init {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(R.layout.select_gender_dialog)
        setGravity(Gravity.BOTTOM)

        val content = getContentView()

        // Taps on the content outside the buttons close the dialog without calling back, as the
        // cancel button does.
        content.setOnClickListener {
            dismiss()
        }

        content.findViewById<TextView>(R.id.btn_male).setOnClickListener {
            callback(0)
            dismiss()
        }

        // Here the dialog is dismissed before the callback runs, the reverse of the male button's
        // order.
        content.findViewById<TextView>(R.id.btn_female).setOnClickListener {
            dismiss()
            callback(1)
        }
        content.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }
}
