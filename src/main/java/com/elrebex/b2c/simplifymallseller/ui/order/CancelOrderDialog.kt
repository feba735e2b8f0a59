/*
 * Builds a dialog that asks for a cancellation reason and shows a live character count. The input
 * filter and the 20-character cap are set before the watcher is added. Confirming hands the text
 * to okCallback and closes the dialog only when the reason is long enough; otherwise the dialog
 * stays open without any message.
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
import com.elrebex.commonutils.editutils.setMaxLength

/**
 *    desc   : 取消订单
 */
class CancelOrderDialog(act: FragmentActivity, okCallback: (reason: String) -> Unit) :
	BaseDialog.Builder<CancelOrderDialog>(act) {
	init {
		setContentView(R.layout.order_cancel_dialog)
		val et = findViewById<EditText>(R.id.et)
		et.setFilterOnlyNoSpaceNoEmojiNoEnter()
		et.setMaxLength(20)
		val tvLength = findViewById<TextView>(R.id.tvLength)
		et.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				// For example, seven typed characters show "7/20"; this 20 has to match the
				// setMaxLength value above.
				tvLength.text = "${s?.length ?: 0}/20"
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}
		})
		findViewById<View>(R.id.tv_ui_cancel).setOnClickListener {//取消
			dismiss()
		}
		findViewById<View>(R.id.tv_ui_confirm).setOnClickListener {
			// At least two characters are needed, so an empty or one-character reason does
			// nothing.
			if (et.text.length > 1) {
				okCallback(et.text.toString())
				dismiss()
			}
		}
	}
}
