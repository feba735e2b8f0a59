/*
 * Loads the shops of a user and posts the parsed ShopBean, or null when no body is parsed, to
 * ldPage. The loading flag is cleared on success and on error alike.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT

import org.json.JSONException
import org.json.JSONObject

class ShopListViewModel : BaseViewModel() {
    val ldPage = Ld<ShopBean>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     * The default user id is evaluated per call; an explicit null sends an empty JSON object.
     */
    fun req(shopUserId:String? = AccountManager.accountUserInfo_orgUserId) {
        OkGo.post<ShopBean>(APIACCOUNT.shopList).tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {
                    shopUserId?.also {
                        put("shopUserId",shopUserId)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
            .execute(object :JsonCallback<ShopBean>(ShopBean::class.java){
                override fun onSuccess(response: Response<ShopBean>?) {
                    ldLoading.postValue(Pair(0,false))
                    ldPage.postValue(response?.body())
                }

                // After the base callback handles the error, observers still receive a value,
                // which may be a null body, so they must handle null.
                override fun onError(response: Response<ShopBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0,false))
                    ldPage.postValue(response?.body())
                }
            })
    }
}
