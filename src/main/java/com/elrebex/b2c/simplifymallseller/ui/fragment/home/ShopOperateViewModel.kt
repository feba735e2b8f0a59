/*
 * Fetches dashboard counts for one shop and exposes them as four string holders that a screen can
 * read. req starts two independent POST requests, one for order counts and one for goods counts,
 * each sending the shop id as a JSON body. Each callback fills its own pair of holders from the
 * reply data, or with "0" when the code is not a success or the request fails.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment.home

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.shop.GoodsCountBean
import com.elrebex.b2c.simplifymallseller.ui.shop.OrderCountBean
import org.json.JSONException
import org.json.JSONObject

class ShopOperateViewModel : BaseViewModel() {
    /**
     * The two calls run independently, so their replies can arrive in either order; each callback
     * writes only its own two holders.
     */
    fun req(shopId: String) {
        reqOrderCount(shopId)
        reqGoodsCount(shopId)
    }

    //    待收货
    val ldWaitGoodsReady: Ld<String> = Ld<String>()

    //    待处理退款
    val ldApplyDrawback: Ld<String> = Ld<String>()

    fun reqOrderCount(shopId: String) {
        // Tagging with this view model lets pending calls be cancelled by tag, and a failed call
        // is retried up to three times before onError runs.
        OkGo.post<OrderCountBean>(APIACCOUNT.orderCount)
            .tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                // If put throws, the exception is only printed and the request still goes out with
                // the body as built so far.
                try {
                    put("shopId", shopId)
                }catch (e: JSONException){
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<OrderCountBean>(OrderCountBean::class.java) {
                override fun onSuccess(response: Response<OrderCountBean>?) {
                    val bean = response?.body()
                    if (RespCode.isSuccess(bean?.code)) {
                        // Unlike the goods-count path, a successful reply with missing data stores
                        // null here rather than "0".
                        ldWaitGoodsReady.value = bean?.data?.waitGoodsReady
                        ldApplyDrawback.value = bean?.data?.applyDrawback
                    } else {
                        ldWaitGoodsReady.value = "0"
                        ldApplyDrawback.value = "0"
                    }
                }

                // A failed request resets both counts to "0", so numbers from an earlier call are
                // not left showing.
                override fun onError(response: Response<OrderCountBean>?) {
                    ldWaitGoodsReady.value = "0"
                    ldApplyDrawback.value = "0"
                }
            })
    }

    //    已上架商品数量
    val ldOnTheShelf: Ld<String> = Ld<String>()

    //    已下架商品数量
    val ldNotShelf: Ld<String> = Ld<String>()
    fun reqGoodsCount(shopId: String) {
        OkGo.post<GoodsCountBean>(APIACCOUNT.goodsCount)
            .tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {
                    put("shopId", shopId)
                }catch (e: JSONException){
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<GoodsCountBean>(GoodsCountBean::class.java) {
                override fun onSuccess(response: Response<GoodsCountBean>?) {
                    val bean = response?.body()
                    if (RespCode.isSuccess(bean?.code)) {
                        // Missing counts in a successful reply fall back to "0"; data with
                        // putawayGoodsCount null shows "0" on the shelf count.
                        ldOnTheShelf.postValue(bean?.data?.putawayGoodsCount ?: "0")
                        ldNotShelf.postValue(bean?.data?.soldOutGoodsCount ?: "0")
                    } else {
                        ldOnTheShelf.postValue("0")
                        ldNotShelf.postValue("0")
                    }
                }

                override fun onError(response: Response<GoodsCountBean>?) {
                    ldOnTheShelf.postValue("0")
                    ldNotShelf.postValue("0")
                }
            })
    }
}
