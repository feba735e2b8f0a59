package com.elrebex.b2c.simplifymallseller.ui.order

import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.commonutils.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 取消订单
 */
class CancelOrderCallback(clazz: Class<SuccessBean>) : JsonCallback<SuccessBean>(clazz) {

    override fun onSuccess(response: Response<SuccessBean?>?) {
        val respBin = response?.body()
        if (!RespCode.isSuccess(respBin?.code)) {
            ToastUtils.normal(respBin?.msg ?: "请求失败请重试")
        } else {
            ToastUtils.normal("订单取消成功")
            EventBus.getDefault().post(OrderChangeEvent())
        }
    }

    override fun onError(response: Response<SuccessBean?>?) {
        super.onError(response)
        ToastUtils.normal(response?.body()?.msg ?: "请求失败请重试")
    }
}
