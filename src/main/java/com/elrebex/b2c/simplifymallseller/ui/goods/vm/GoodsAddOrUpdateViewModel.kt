/*
 * Sends one goods record (images, name, detail, origin, status and spec list) to the add-or-update
 * endpoint as a JSON body, and reports the reply through ld. The shop and user ids come from
 * AccountManager, not from the caller. On both success and error, ldLoading gets Pair(0, false)
 * before ld gets the reply body, so observers see loading end first. This class never posts a true
 * loading state itself.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods.vm

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.SpecBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GoodsAddOrUpdateViewModel : BaseViewModel() {
    val ld = Ld<SuccessBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()
    fun req(
        status: Int,
        originSupply: String,
        shopGoodsName: String,
        goodsDetail: String,
        imageUrls: String,
        detailImageUrls: String,
        firstImageUrl: String,
        specList: ArrayList<SpecBean>,
        shopGoodsId: String? = null,
    ) {
        // Any JSONException while this object is filled is only printed. The request below is
        // still sent with whatever keys were put before the failure.
        val parameters = JSONObject()
        try {
            parameters.put("firstImageUrl", firstImageUrl)
            parameters.put("detailImageUrls", detailImageUrls)
            parameters.put("imageUrls", imageUrls)
            // 商品描述
            parameters.put("goodsDetail", goodsDetail)
            parameters.put("originSupply", originSupply)
            // 商品名称
            parameters.put("shopGoodsName", shopGoodsName)
            parameters.put("status", status)
            parameters.put("shopId", AccountManager.shopId)
            parameters.put("shopUserId", AccountManager.accountUserInfo_orgUserId)

            val ja = arrayListOf<JSONObject>()

            // specs are added last to first; "sort" keeps each spec's original index
            for (i in specList.size - 1 downTo 0) {
                // For three specs the array holds specs 2, 1, 0 in that order, with sort values 2,
                // 1, 0.
                val index = i
                val item = specList[i]
                val j2 = JSONObject()
                try {
                    j2.put("imageUrl", item.imageUrl)
                    j2.put("price", item.price())
                    try {
                        j2.put("sort", index)
                        // Trimming drops spaces around the name. With org.json a null value
                        // removes the key, so a spec with no name is sent without specName.
                        j2.put("specName", item.specName?.trim())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ja.add(j2)
            }
            parameters.put("specList", JSONArray(ja));

            // With a null shopGoodsId the key is left out entirely rather than sent as null.
            shopGoodsId?.let { parameters.put("shopGoodsId", shopGoodsId) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // tag(this) groups the call under this view model, and retryCount(3) lets OkGo resend it
        // on failure.
        OkGo.post<SuccessBean>(APIACCOUNT.addOrUpdateShopGoodsUrl)
            .tag(this)
            .retryCount(3)
            .upJson(parameters)
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onSuccess(response: Response<SuccessBean>?) {
                    ldLoading.postValue(Pair(0, false))
                    ld.postValue(response?.body())
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    // On error the body is passed on as it is and may be null, so observers of ld
                    // must treat null as a failed save.
                    ld.postValue(response?.body())
                }
            })
    }
}
