/*
 * Fetches one shop's information by shop id and delivers the parsed reply either to a caller's
 * callback or to ldPage. Errors always go to ldPage, and both outcomes post a cleared loading
 * flag.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.BaseBean

import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

class ShopInfoViewModel : BaseViewModel() {
    val ldPage = Ld<BaseBean<ShopInfoBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     * The default user id is read at each call; passing null explicitly leaves shopUserId out of
     * the body.
     */
    fun req(shopId:String, shopUserId:String? = AccountManager.accountUserInfo_orgUserId,success: ((BaseBean<ShopInfoBin>?) -> Unit)? = null) {
        // The anonymous TypeToken subclass keeps the full generic type BaseBean<ShopInfoBin>,
        // which a plain class literal would lose to erasure.
        val sRespTpye:Type = object: TypeToken<BaseBean<ShopInfoBin>?>(){}.type
        OkGo.post<BaseBean<ShopInfoBin>>(APIACCOUNT.shopInfo).tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {
                    put("shopId",shopId)
                    shopUserId?.also {
                        put("shopUserId",shopUserId)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
            .execute(object :JsonCallback<BaseBean<ShopInfoBin>>(sRespTpye){
                override fun onSuccess(response: Response<BaseBean<ShopInfoBin>>?) {
                    ldLoading.postValue(Pair(0,false))
                    // When a success callback is given, it takes the reply instead of ldPage, so
                    // observers of ldPage see nothing for that successful call.
                    if (success != null) {
                        success.invoke(response?.body())
                    } else {
                        ldPage.postValue(response?.body())
                    }
                }

                override fun onError(response: Response<BaseBean<ShopInfoBin>>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0,false))
                    ldPage.postValue(response?.body())
                }
            })
    }
}
