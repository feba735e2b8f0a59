/*
 * Handles the reply to deleting an order. A success code refreshes the detail screen through
 * reqOrderInfo and broadcasts OrderChangeEvent, with no toast. A failure code shows the server's
 * msg, or a fixed retry text when there is none.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.order.OrderChangeEvent
import com.elrebex.commonutils.toast.ToastUtils

import org.greenrobot.eventbus.EventBus

class OrderDetailActivityDelClosure(
    private val activity: OrderDetailActivity,
    clazz: Class<SuccessBean>
) :
    JsonCallback<SuccessBean>(clazz) {
    override fun onSuccess(response: Response<SuccessBean>?) {
        val b = response?.body()
        if (!RespCode.isSuccess(b?.code)) {
            b?.msg.apply {
                ToastUtils.normal(this ?: "请求失败请重试")
            }
        } else {
            activity.reqOrderInfo()
            EventBus.getDefault().post(OrderChangeEvent())
        }
    }

    override fun onError(response: Response<SuccessBean>?) {
        // The base handler runs first; then the toast uses the body's msg when it is present.
        super.onError(response)
        response?.body().apply {
            ToastUtils.normal(this?.msg ?: "请求失败请重试")
        }
    }
}
