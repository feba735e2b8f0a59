/*
 * Handles the save response for ImproveShopInfoActivity. Code 0 toasts success, posts
 * EventShopInfoUpdate(1) on the default EventBus so subscribers refresh the shop info, then closes
 * the screen through finishAct. Any other code toasts the server message, and transport errors
 * toast a generic message after the base handling.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.ui.shop.EventShopInfoUpdate
import com.elrebex.commonutils.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

internal class ImproveShopInfoSetShopInfoCallback(private val ac: ImproveShopInfoActivity, obj: Class<SuccessBean>?) :
    JsonCallback<SuccessBean>(obj) {
    override fun onSuccess(response: Response<SuccessBean>?) {
        val body = response?.body()
        val code = body?.code
        // Only the exact string "0" counts as success here, while the load callback also accepts
        // 2, 3 and 4.
        if (code == "0") {
            ToastUtils.normal("保存成功")
            //刷新店信息
            EventBus.getDefault().post(
                EventShopInfoUpdate(
                    1
                )
            )
            ac.finishAct()
        } else {
            ToastUtils.normal("错误" + body?.msg)
        }
    }

    override fun onError(response: Response<SuccessBean>) {
        super.onError(response)
        ToastUtils.normal("错误")
    }
}
