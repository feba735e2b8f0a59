/*
 * Reacts to the withdrawal verification result: on success it toasts, closes the code dialog and
 * calls reqFundInfo on the activity; otherwise it toasts the server message or a default failure
 * text.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.ui.income.VerifyCodeDialog
import com.elrebex.commonutils.toast.ToastUtils

class InputCodeResultListener(
    private val dialog: VerifyCodeDialog,
    private val activity: WithdrawActivity
) : (SuccessBean?) -> Unit {
    override fun invoke(it: SuccessBean?) {
        if (it?.isSuccess == true) {
            ToastUtils.normal("提现成功")
            dialog.dismiss()
            activity.reqFundInfo()
        } else {
            ToastUtils.normal(it?.msg ?: "提现失败")
        }
    }
}
