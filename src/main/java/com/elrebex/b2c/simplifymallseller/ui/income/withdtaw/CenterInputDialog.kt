/*
 * Shows a centred, dimmed dialog with a text field prefilled from str. Confirming passes the
 * field's text to callback and closes the dialog, cancelling just closes it, and tapping outside
 * does nothing.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import com.elrebex.b2c.simplifymallseller.databinding.WithdrawCenterInputDialogBinding
import com.elrebex.commonuimoudle.base.BaseDialog

internal class CenterInputDialog(
    act: Activity,
    str: String,
    callback: (String) -> Unit
) : BaseDialog.Builder<CenterInputDialog>(act) {

    private val bind = WithdrawCenterInputDialogBinding.inflate(act.layoutInflater, FrameLayout(act), false)

    init {
        setGravity(Gravity.CENTER)
        setContentView(bind.root)
        setBackgroundDimAmount(0.3f)
        setCanceledOnTouchOutside(false)

        with(bind) {
            et.setText(str)
            tvCancel.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                // Null text becomes an empty string, and the callback runs before the dialog is
                // dismissed.
                callback(et.text?.toString() ?: "")
                dismiss()
            }
        }
    }

}
