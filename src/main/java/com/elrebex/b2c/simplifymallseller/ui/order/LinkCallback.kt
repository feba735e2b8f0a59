package com.elrebex.b2c.simplifymallseller.ui.order

import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.user.UserInfoBean
import com.elrebex.commonutils.toast.ToastUtils
import java.lang.reflect.Type

/**
 * 获取用户信息
 */
class LinkCallback(
    private val fragment: OrderListFragment,
    clazz: Class<UserInfoBean>
) : JsonCallback<UserInfoBean>(clazz as Type) {

    override fun onSuccess(response: Response<UserInfoBean?>?) {
        val userBin = response?.body()?.data
        val respCode = response?.body()?.code
        if (RespCode.isSuccess(respCode)) {
            fragment.link(userBin)
        } else {
            ToastUtils.normal(response?.body()?.msg ?: "获取用户信息失败")
        }
    }

    override fun onError(response: Response<UserInfoBean?>?) {
        ToastUtils.normal(response?.body()?.msg ?: "获取用户信息失败")
    }
}
