/*
 * Shows a bottom-anchored dialog for choosing how a withdrawal is received. The bank option only
 * shows a toast and keeps the dialog open, while the WeChat option opens the binding screen when
 * bindWX is false and then closes the dialog.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elrebex.b2c.simplifymallseller.databinding.WithdrawReceiptMethodDialogBinding
import com.elrebex.b2c.simplifymallseller.ui.income.bind.BindWeChatActivity
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonutils.toast.ToastUtils

internal class ReceiptMethodDialog(
    ctx: Context,
    bindWX: Boolean
) : BaseDialog.Builder<ReceiptMethodDialog>(ctx) {

    /**
     * The throwaway FrameLayout only supplies layout params for the root view. Because
     * attachToRoot is false, the view is not added to it, and setContentView takes the view
     * instead.
     */
    val bind = WithdrawReceiptMethodDialogBinding.inflate(LayoutInflater.from(ctx), FrameLayout(ctx), false)

    init {
        setContentView(bind.root)
        setGravity(Gravity.BOTTOM)
        bind.ivClose.setOnClickListener { dismiss() }
        bind.tvBank.setOnClickListener { ToastUtils.normal("银行卡暂时不可用") }
        bind.tvWx.setOnClickListener {
            // Only open the binding screen when WeChat is not bound yet
            if (!bindWX) {
                ctx.startAct(BindWeChatActivity::class.java)
            }
            dismiss()
        }
    }
}
