/*
 * Builds a centered dialog for entering a verification code. One edit field takes the typing, and
 * six display fields each show one character. Every text change runs checkCursor, which copies the
 * characters across, enables only the field at the current length and moves the edit field's start
 * onto it, so the cursor appears there. Cancel dismisses the dialog and resend calls reSend.
 * Confirm passes the code and the dialog to ok only when at least six characters are entered, so
 * the caller decides when to dismiss.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elrebex.b2c.simplifymallseller.databinding.WithdrawVerifyCodeDialogBinding
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonutils.toast.ToastUtils

/**
 *
 *  验证码对话框
 *
 */
class VerifyCodeDialog(

    ctx: Context,
    reSend: () -> Unit,
    ok: (code: String, dialog: VerifyCodeDialog) -> Unit

) : BaseDialog.Builder<VerifyCodeDialog>(ctx) {

    /**
     * Inflating against a throwaway FrameLayout without attaching gives the root proper layout
     * params before setContentView takes it.
     */
    private val bind = WithdrawVerifyCodeDialogBinding.inflate(
        LayoutInflater.from(ctx), FrameLayout(ctx), false
    )
    private val etArray = arrayOf(
        bind.et0, bind.et1, bind.et2,
        bind.et3, bind.et4, bind.et5,
    )


    init {
        setContentView(bind.root)
        setGravity(Gravity.CENTER)

        bind.tvCancel.setOnClickListener { dismiss() }
        bind.tvResent.setOnClickListener { reSend() }
        bind.tvOk.setOnClickListener {
            val code = bind.et.text.toString()
            if (code.isEmpty()) {
                ToastUtils.normal("请输入验证码")
                return@setOnClickListener
            }
            // The required length is the number of display fields, six, so "1234" is rejected
            // here.
            if (code.length < etArray.size) {
                ToastUtils.normal("请输入完整的验证码")
                return@setOnClickListener
            }
            ok(code, this)
        }

        // Squeezing the typed text to near zero width hides it, so the user sees the cursor and
        // the copies in the display fields instead.
        bind.et.textScaleX = 0.01f
        bind.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkCursor()
            }
        })
        // Focus is requested and checkCursor runs once so the empty state enables the first field
        // and places the cursor there before any typing.
        bind.et.requestFocus()
        checkCursor()
    }

    private fun checkCursor() {
        val str = bind.et.text?.toString() ?: ""
        val len = str.length
        // The edit field stays visible for lengths 0 through 6, the field indices plus one past
        // the end. A seventh character hides it.
        if (len in (etArray.indices.asSequence() + etArray.size)) {
            bind.et.visibility = View.VISIBLE
        } else { //长度超过时光标不可见
            bind.et.visibility = View.INVISIBLE
        }
        // For example, at length 3 fields 0 to 2 show characters, field 3 is enabled and gets the
        // cursor, and fields 4 and 5 are empty. At length 6 no field matches, so the constraint is
        // left as it was.
        etArray.forEachIndexed { index, tv ->
            tv.isEnabled = len == index
            tv.text = if (index < len) str[index].toString() else ""
            if (len == index) {
                ConstraintSet().apply {
                    clone(bind.cl)
                    connect(bind.et.id, ConstraintSet.START, tv.id, ConstraintSet.START)
                }.applyTo(bind.cl)
            }
        }
    }

}
