/*
 * Handles the shop owner lookup for a withdrawal. On a successful response with a usable phone
 * number, it shows a confirmation dialog with the amount and the masked number. Confirming
 * requests a verification code. Only when that request succeeds does it call inputCode on the
 * activity with the Long amount; withdrawStr is used only for the displayed text.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.income.bind.ShopOwnerBean
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonutils.toast.ToastUtils

class WithdrawInfoListener(
    private val withdrawStr: String,
    private val activity: WithdrawActivity,
    private val withdraw: Long
) : (ShopOwnerBean?) -> Unit {
    override fun invoke(info: ShopOwnerBean?) {
        if (RespCode.isSuccess(info?.code)) {
            val bin = info?.data
            val tel = bin?.phoneNum ?: ""
            // Requiring at least 11 characters keeps substring(0, 3) and subSequence(7, …) in
            // range. For example, "13812345678" becomes "138****5678".
            if (tel.length >= 11) {
                val telSecret = "${tel.substring(0, 3)}****${tel.subSequence(7, tel.length)}"
                val msg =
                    "提现$withdrawStr" + "元，预计将与下个工作日到账 ，将给${telSecret}发送一条验证信息"
                MessageDialog.Builder(activity.ctx())
                    .setMessage(msg)
                    .setListener { msgDialog ->
                        activity.vmCode.req { resp ->
                            msgDialog.dismiss()
                            if (resp?.isSuccess == true) {
                                ToastUtils.normal("发送成功")
                                activity.inputCode(withdraw)
                            } else {
                                ToastUtils.normal(resp?.msg ?: "发送失败")
                            }
                        }
                    }
                    .show()
            } else {
                ToastUtils.normal("店主手机号有误")
            }
        } else {
            ToastUtils.normal(info?.msg ?: "获取店主信息失败")
        }
    }
}
