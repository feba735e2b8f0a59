/*
 * Fetches places within 1000 metres of a coordinate from the Tencent place-search service, ordered
 * by distance, and publishes them through LiveData-style holders. req first posts (0, true) to
 * ldLoading and lets reqPage record the operation code, then issues an OkGo GET. On success, the
 * response results are mapped to POIBin, reqPage is told of success and ldPage receives a PageBin
 * with the list. On error, reqPage records the failure and ldPage receives a PageBin without data.
 * Either outcome posts (0, false) to ldLoading.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.b2c.simplifymallseller.base.ReqPageBin
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback

/**
 * The endpoint can be overridden by the tencent.place.search system property, and it is read again
 * on every access.
 */
val POI_SEARCH_URL: String get() = System.getProperty("tencent.place.search", "https://apis.map.qq.com/ws/place/v1/search")

const val Tencent_Search_Key = "YOUR_TENCENT_MAP_KEY"
class SearchBoundViewModel : BaseViewModel() {

    val reqPage = ReqPageBin<POIBin>()
    val ldPage = Ld<PageBin<POIBin>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(opt: Int, ctx: Context, latitude: Double, longitude: Double) {
        ldLoading.postValue(Pair(0, true))
        reqPage.checkOpt(opt)

        val radius = 1000

        // Tagging the request with this ViewModel lets OkGo cancel it by tag.
        OkGo.get<POISearchBean>(POI_SEARCH_URL).tag(this)
                .params("boundary", "nearby($latitude,$longitude,$radius,1)")
                .params("orderby", "_distance")
                .params("key", Tencent_Search_Key).execute(object : JsonCallback<POISearchBean>(POISearchBean::class.java) {
                    override fun onStart(request: Request<POISearchBean, out Request<Any, Request<*, *>>>?) {

                    }

                    override fun onSuccess(response: Response<POISearchBean>?) {

                        // A null or empty data list still yields an empty list, so observers get a
                        // PageBin in both cases.
                        var list = ArrayList<POIBin>()
                        response?.body()?.run {
                            if (data != null && data!!.isNotEmpty()) {
                                for (item in data!!) {
                                    list.add(item.toPOIBin())
                                }
                            }
                        }
                        ldLoading.postValue(Pair(0, false))
                        reqPage.reqSuccess(opt, list)
                        ldPage.postValue(PageBin(opt, list))
                    }

                    override fun onError(response: Response<POISearchBean>?) {
                        super.onError(response)
                        ldLoading.postValue(Pair(0, false))
                        reqPage.reqError(opt)
                        ldPage.postValue(PageBin(opt))
                    }
                })
    }

}
