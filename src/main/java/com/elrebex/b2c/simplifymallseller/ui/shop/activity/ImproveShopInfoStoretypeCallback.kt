/*
 * Handles the store-type dictionary response. On code 0 it stores the data on
 * ImproveShopInfoActivity and then starts the shop-info load; other codes and transport errors
 * only toast.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.Dictionary_bean
import com.elrebex.commonutils.toast.ToastUtils

internal class ImproveShopInfoStoretypeCallback(private val ac: ImproveShopInfoActivity, obj: Class<Dictionary_bean>) :
    JsonCallback<Dictionary_bean>(obj) {
    override fun onSuccess(response: Response<Dictionary_bean>?) {
        val body = response?.body()
        val code = body?.code
        if (code == "0") {
            ac.storeData = body?.data
            // This chaining sets the order of the requests: shop info is fetched only after the
            // types arrive, so a failure here stops the chain.
            ac.initGetShopInfo()
        } else {
            ToastUtils.normal("错误" + body?.msg)
        }
    }

    override fun onError(response: Response<Dictionary_bean>) {
        super.onError(response)
        ToastUtils.normal("错误")
    }
}
