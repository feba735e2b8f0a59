/*
 * Requests one page of shops from the shopList endpoint and publishes the result to observers. req
 * first has reaPage check the paging option. It then posts the page count and number, with a shop
 * user id, as JSON. On success or error it updates reaPage and posts to both ldLoading and ldPage.
 * reaPage keeps the paging state between calls, so each response advances or rolls back that
 * shared state for its opt.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.vm

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.b2c.simplifymallseller.base.ReqPageBin
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopBean
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopBin
import org.json.JSONException
import org.json.JSONObject

class ShopListModel : BaseViewModel() {
    val reaPage = ReqPageBin<ShopBin>()
    val ldPage = Ld<PageBin<ShopBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(opt: Int, shopUserId: String? = AccountManager.accountUserInfo_orgUserId) {
        reaPage.checkOpt(opt)
        // Tagging with this view model lets the request be found or cancelled by that tag, and
        // retryCount(3) allows up to three retries before onError runs.
        OkGo.post<ShopBean>(APIACCOUNT.shopList).tag(this)
            .retryCount(3)
            .upJson(JSONObject().apply {
                try {
                    put("pageCount", reaPage.pageCount)
                    put("pageNum", reaPage.page)
                    // Android's JSONObject removes the key when the value is null, so a null
                    // shopUserId is left out of the body rather than sent as null.
                    put("shopUserId", shopUserId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<ShopBean>(ShopBean::class.java) {
                override fun onSuccess(response: Response<ShopBean>?) {
                    // The Int is always 0 here, and false clears the loading state on both the
                    // success path and the error path.
                    ldLoading.postValue(0 to false)
                    val bean = response?.body()
                    val list = bean?.data?.shopList
                    // reaPage is updated before ldPage is posted, so an observer reacting to the
                    // page sees the new paging state. A null list is passed on as is.
                    reaPage.reqSuccess(opt, list)
                    ldPage.postValue(PageBin(opt, list))
                }

                override fun onError(response: Response<ShopBean>?) {
                    super.onError(response)
                    ldLoading.postValue(0 to false)
                    reaPage.reqError(opt)
                    // A PageBin with no list tells observers that the page for this opt failed.
                    ldPage.postValue(PageBin(opt))
                }

            })
    }
}
