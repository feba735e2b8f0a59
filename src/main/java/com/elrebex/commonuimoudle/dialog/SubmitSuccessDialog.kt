/*
 * Builds a centered success dialog with a message and one button. Back press and outside touches
 * cannot close it, so the button is the only way out. Setters return the builder for chaining. The
 * button dismisses the dialog, then passes it to the optional OnListener.
 */
package com.elrebex.commonuimoudle.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.elrebex.commonuimoudle.R
import com.elrebex.commonuimoudle.base.BaseDialog

/**
 * 提交成功提示框
 */
class SubmitSuccessDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var listener: OnListener? = null
        private val tvMessage: TextView
        private val tvBtn: TextView

        init {
            setContentView(R.layout.submit_success_dialog)
            setGravity(Gravity.CENTER)
            setAnimStyle(BaseDialog.ANIM_SCALE)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            tvMessage = findViewById(R.id.tv_submit_success_message)
            tvBtn = findViewById(R.id.tv_submit_success_btn)
            tvBtn.setOnClickListener {
                // The dialog is read into a local before dismiss(), so the listener gets the
                // reference held at click time.
                val dialog = dialog
                dismiss()
                listener?.onConfirm(dialog)
            }
        }

        fun setMessage(text: CharSequence?): Builder {
            tvMessage.text = text
            return this
        }

        fun setBtnText(text: CharSequence?): Builder {
            tvBtn.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
    }

    fun interface OnListener {
        fun onConfirm(dialog: BaseDialog?)
    }
}
