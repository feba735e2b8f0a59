package com.elrebex.b2c.simplifymallseller.ui.order

import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.commonutils.toast.ToastUtils

/**
 * 删除订单
 */
class DelOrderCallback(
    private val fragment: OrderListFragment,
    private val item: OrderBin,
    clazz: Class<SuccessBean>
) : JsonCallback<SuccessBean>(clazz) {

    override fun onSuccess(response: Response<SuccessBean?>?) {
        val respBin = response?.body()
        if (!RespCode.isSuccess(respBin?.code)) {
            ToastUtils.normal(respBin?.msg ?: "请求失败请重试")
        } else {
            fragment.mAdapter.remove(item)
            if (fragment.mAdapter.data.size <= 3) {
                fragment.refresh()
            }
        }
    }

    override fun onError(response: Response<SuccessBean?>?) {
        super.onError(response)
        ToastUtils.normal(response?.body()?.msg ?: "请求失败请重试")
    }
}
