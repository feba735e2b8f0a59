/*
 * Shows a dialog that asks for a reason for refusing a refund and passes the reason to okCallback.
 * While the user types, a counter shows the length over 20, and a shared input filter is applied
 * to the field. On confirm, the text is tidied, and empty or one-character reasons are rejected
 * with a toast. Otherwise okCallback runs and the dialog closes; cancel only closes it.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.toast.ToastUtils

class OrderRefuseRefundDialog(act: FragmentActivity, okCallback: (reason: String) -> Unit) :
        BaseDialog.Builder<OrderRefuseRefundDialog>(act) {
    init {
        setContentView(R.layout.order_refuse_refund_dialog)
        // Kept so the click listeners can dismiss this builder's dialog.
        val dialog = this

        val et = findViewById<EditText>(R.id.et)
        val tvLength = findViewById<TextView>(R.id.tvLength)
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Seven characters show "7/20"; a null Editable shows "0/20".
                tvLength.text = "${s?.length ?: 0}/20"
            }

        })

        et.setFilterOnlyNoSpaceNoEmojiNoEnter()

        findViewById<View>(R.id.tv_ui_cancel).setOnClickListener {
            dialog.dismiss()
        }
        findViewById<View>(R.id.tv_ui_confirm).setOnClickListener {

            // The text is trimmed, then runs of 3+ newlines become two and spaces after a newline
            // are dropped. A second collapse is needed because dropping spaces can join newline
            // runs; for example "a\n \n\nb" becomes "a\n\n\nb" and then "a\n\nb".
            val reason = et.text.toString().trim().replace("\n\n+".toRegex(), "\n\n")
                    .replace("\n +".toRegex(), "\n").replace("\n\n+".toRegex(), "\n\n")
            if (reason.isEmpty()) {
                ToastUtils.normal("退款原因不能为空")
                return@setOnClickListener
            }
            // Length is checked after the tidying, so a single character passes the empty check
            // but is rejected here.
            if (reason.length < 2) {
                ToastUtils.normal("退款原因最少2位")
                return@setOnClickListener
            }
            // The callback runs before the dialog is dismissed, and only for a reason that passed
            // both checks.
            okCallback.invoke(reason)
            dialog.dismiss()
        }
    }
}
