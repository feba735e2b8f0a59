/*
 * Loads one page of the shop's goods list, optionally filtered by status and name, and pushes the
 * page to ldPage tagged with opt. reaPage holds the paging state. checkOpt runs first, so page and
 * pageCount are read after it has reacted to opt. reqSuccess or reqError updates it once the reply
 * arrives. ldLoading is set to Pair(0, false) on either outcome.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods.vm

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.b2c.simplifymallseller.base.ReqPageBin
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsBean
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsBin
import org.json.JSONException
import org.json.JSONObject

class GoodsListViewModel : BaseViewModel() {

    val reaPage = ReqPageBin<GoodsBin>()
    val ldPage = Ld<PageBin<GoodsBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     * shopId defaults to AccountManager.shopId, read at each call. status and shopGoodsName are
     * sent only when non-null.
     */
    fun req(
        opt: Int = 1,
        shopId: String = AccountManager.shopId,
        status: String? = null,
        shopGoodsName: String? = null,
    ) {
        reaPage.checkOpt(opt)
        val parameters = JSONObject()
        try {
            parameters.put("pageCount", reaPage.pageCount)
            parameters.put("pageNum", reaPage.page)
            parameters.put("shopId", shopId)

            shopGoodsName?.let {
                parameters.put("shopGoodsName", shopGoodsName)
            }
            status?.let {
                parameters.put("status", status)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkGo.post<GoodsBean>(APIACCOUNT.goodsList)
            .tag(this)
            .retryCount(3)
            .upJson(parameters)
            .execute(object : JsonCallback<GoodsBean>(GoodsBean::class.java) {
                override fun onSuccess(response: Response<GoodsBean>?) {
                    ldLoading.postValue(Pair(0, false))
                    // data is null when the response, its body, data or list is absent, and that
                    // null is passed on to both reaPage and ldPage.
                    val data = response?.body()?.data?.list
                    reaPage.reqSuccess(opt, data)
                    ldPage.postValue(PageBin(opt, data))
                }

                override fun onError(response: Response<GoodsBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0, false))
                    reaPage.reqError(opt)
                    // The error page carries only opt, so observers can still tell which request
                    // failed.
                    ldPage.postValue(PageBin(opt))
                }
            })
    }
}
