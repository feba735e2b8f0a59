/*
 * Callback for a JSON request that returns a ShopSuccess_bean after shop information is submitted.
 * It shows the activity's loading dialog when the request starts and hides it when the request
 * finishes. On success it shows a confirmation dialog; otherwise it shows the server message or a
 * network error as a toast. Confirming that dialog sets shopStatus to 1. It then opens
 * MainActivity when no shopId is stored, or SwitchShopActivity when one is.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.app.Activity
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.ShopSuccess_bean
import com.elrebex.commonuimoudle.dialog.OkDialog
import com.elrebex.commonutils.toast.ToastUtils

class InitSetUserCallback(
    private val activity: TwoInformationActivity,
    type: Class<ShopSuccess_bean>
) : JsonCallback<ShopSuccess_bean>(type) {
    override fun onStart(request: Request<ShopSuccess_bean, out Request<*, *>>) {
        super.onStart(request)
        activity.createLoadingDialog()
    }

    override fun onFinish() {
        super.onFinish()
        activity.dissmissLoadingDialog()
    }

    override fun onSuccess(response: Response<ShopSuccess_bean>?) {
        val body = response?.body()
        // Only the string code "0" counts as success; a null body or any other code takes the
        // toast branch, where a null msg prints as "null".
        if ("0" == body?.code) {
            val dialog = OkDialog(activity)
            // Touching outside the dialog and pressing back both leave it open, so its confirm
            // button is the only way out.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.tvMsg.text = "店铺信息提交成功，我们将于7个工作日内完成审核"
            dialog.tvConfirm.setOnClickListener {
                // The result is set before finishAct so it reaches whichever activity started this
                // one.
                activity.setResult(Activity.RESULT_OK)
                activity.finishAct()
                AccountManager.shopStatus = 1
                // With no shopId stored, the id in the response data becomes the current shop
                // before the main screen opens; an existing shopId is kept and the shop list opens
                // instead.
                if (AccountManager.shopId.isEmpty()) {
                    AccountManager.shopId = body!!.data
                    activity.startAct(MainActivity::class.java)
                } else {
                    activity.startAct(SwitchShopActivity::class.java)
                }
            }
            dialog.show()
        } else {
            ToastUtils.normal(body?.msg.toString())
        }
    }

    override fun onError(response: Response<ShopSuccess_bean>?) {
        super.onError(response)
        ToastUtils.normal("网络不稳定，请稍后重试")
    }
}
