/*
 * Builds a cancelable dialog that reads a self-pickup code from an EditText. Tapping OK passes the
 * text to okCallback and closes the dialog, but only when the text is at least as long as the
 * order_confirm_code_max integer resource. Otherwise it shows a toast and stays open.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonutils.toast.ToastUtils

/**
 * 确认自提码弹框
 */
class OrderSelfPickCodeDialog(
    act: FragmentActivity,
    okCallback: (String) -> Unit
) : BaseDialog.Builder<OrderSelfPickCodeDialog>(act) {

    init {
        setContentView(R.layout.order_confirm_code_dialog)
        setCancelable(true)
        val et = findViewById<EditText>(R.id.et)
        val btnOk = findViewById<View>(R.id.btnOk)
        btnOk.setOnClickListener {
            val str = et.text.toString()
            // Only the length is compared, using >=, so any text at least that long passes whether
            // or not it is all digits.
            if (str.length >= idCtx.resources.getInteger(R.integer.order_confirm_code_max)) {
                okCallback(str)
                dismiss()
            } else {
                ToastUtils.normal("请输入8位数字自提码")
            }
        }
    }


}
