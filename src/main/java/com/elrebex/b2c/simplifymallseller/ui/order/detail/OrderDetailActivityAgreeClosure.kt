/*
 * Handles the reply to agreeing to a refund. A success code shows a confirmation toast, reloads
 * the order detail and broadcasts an OrderChangeEvent. Any other reply toasts the server's msg, or
 * a fixed retry text when there is none.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.order.OrderChangeEvent
import com.elrebex.commonutils.toast.ToastUtils

import org.greenrobot.eventbus.EventBus

class OrderDetailActivityAgreeClosure(
    private val activity: OrderDetailActivity,
    clazz: Class<SuccessBean>
) :
    JsonCallback<SuccessBean>(clazz) {
    override fun onSuccess(response: Response<SuccessBean>?) {
        val b = response?.body()
        if (RespCode.isSuccess(b?.code)) {
            ToastUtils.normal("您已同意申请退款")
            // Reload this screen first, then post the event so any other EventBus subscribers can
            // refresh their own order views.
            activity.reqOrderInfo()
            EventBus.getDefault().post(OrderChangeEvent())
        } else {
            b?.msg.apply {
                ToastUtils.normal(this ?: "请求失败请重试")
            }
        }
    }

    override fun onError(response: Response<SuccessBean>?) {
        super.onError(response)
        response?.body().apply {
            ToastUtils.normal(this?.msg ?: "请求失败请重试")
        }
    }
}
