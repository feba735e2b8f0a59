/*
 * Acts as a one-argument function on a goods lookup reply. Only a success code together with
 * non-null data opens GoodsPreviewActivity.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

import com.elrebex.b2c.simplifymallseller.network.BaseBean
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsBin
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsPreviewActivity
import com.elrebex.commonutils.toast.ToastUtils

class OrderDetailActivityInitListenerClosure(
    private val activity: OrderDetailActivity
):Function1<BaseBean<GoodsBin>?,Unit>{
    override fun invoke(it: BaseBean<GoodsBin>?) {
        if (RespCode.isSuccess(it?.code)&& null!=it?.data)
            GoodsPreviewActivity.start(activity.ctx(),it?.data!!)
        else
            it?.msg.apply{
                ToastUtils.normal(this ?: "查看失败，请您点击再试")
            }
    }
}
