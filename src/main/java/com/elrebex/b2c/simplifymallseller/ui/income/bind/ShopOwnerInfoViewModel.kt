/*
 * Fetches the shop-owner record for one shop from the shopOwnerInfo endpoint and returns a
 * ShopOwnerBean. Only the shop id goes into the body. req sends it, the success callback or ldPage
 * takes the reply, and ldLoading receives Pair(0, false) for both outcomes.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class ShopOwnerInfoViewModel: BaseViewModel()  {

    val ldPage = Ld<ShopOwnerBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     * Unlike the bind requests, no shop-user id is sent; shopId defaults to AccountManager.shopId,
     * read at call time.
     */
    fun req(shopId: String = AccountManager.shopId,
            success: ((ShopOwnerBean?) -> Unit)? = null) {
        val type: Type = object : TypeToken<ShopOwnerBean>() {}.type
        OkGo.post<ShopOwnerBean>(APIACCOUNT.shopOwnerInfo).tag(this)
                .retryCount(3)
                .also {
                    it.upJson(JSONObject().apply {
                        try {
                            put("shopId", shopId)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })
                }.execute(object : JsonCallback<ShopOwnerBean>(type) {
                    override fun onSuccess(response: Response<ShopOwnerBean>?) {
                        ldLoading.postValue(Pair(0, false))
                        // When a callback is given, ldPage is left alone on success, so an
                        // observer of ldPage sees only error results in that case.
                        success?.let { it(response?.body()) }
                                ?: ldPage.postValue(response?.body())
                    }

                    override fun onError(response: Response<ShopOwnerBean>?) {
                        super.onError(response)
                        ldLoading.postValue(Pair(0, false))
                        ldPage.postValue(response?.body())
                    }

                })
    }
}
