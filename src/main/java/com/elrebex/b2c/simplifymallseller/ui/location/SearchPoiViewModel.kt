/*
 * Runs a paged keyword place search over HTTP through OkGo and publishes the outcome through two
 * live-data holders. req posts a busy flag, lets reqPage react to opt, then sends the query. The
 * callback maps each result to POIBin, updates reqPage and posts a PageBin tagged with the same
 * opt, or an empty PageBin on error. Observers read ldPage for results and ldLoading for the busy
 * state.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.b2c.simplifymallseller.base.ReqPageBin
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback

class SearchPoiViewModel(): BaseViewModel() {
    /**
     * A system property can replace the search endpoint; without it the default URL is used.
     */
    val url: String = System.getProperty("tencent.place.search", "https://apis.map.qq.com/ws/place/v1/search")
    val reqPage = ReqPageBin<POIBin>()
    val ldPage = Ld<PageBin<POIBin>>()
    val ldLoading = Ld<Pair<Int,Boolean>>()
    fun req(opt: Int, keyWord: String, cityCode: String?) {
        ldLoading.postValue(Pair(0,true))
        // Called before reqPage.page is read below, so the requested page_index reflects opt.
        reqPage.checkOpt(opt)
        OkGo.get<POISearchBean>(url)
            .tag(this)
            .params("keyword",keyWord)
            .params("boundary","region(${cityCode?:"北京市"} ,1)")
            .params("page_index", reqPage.page.toString())
            .params("page_size", "20")
            .params("output", "JSON")
            .params("key", "YOUR_TENCENT_MAP_KEY")
            .execute(object :
                JsonCallback<POISearchBean>(POISearchBean::class.java) {
                override fun onStart(request: Request<POISearchBean, out Request<Any, Request<*, *>>>?) {

                }

                override fun onSuccess(response: Response<POISearchBean>?) {
                    ldLoading.postValue(Pair(0,false))
                    val data = arrayListOf<POIBin>()
                    // A null response, body or result list leaves data empty, and that empty page
                    // is still posted.
                    response?.body()?.data?.forEach {
                        data.add(it.toPOIBin())
                    }
                    reqPage.reqSuccess(opt,data)
                    ldPage.postValue(PageBin(opt, data))
                }

                override fun onError(response: Response<POISearchBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0,false))
                    reqPage.reqError(opt)
                    ldPage.postValue(PageBin(opt))
                }
            })
    }
}
