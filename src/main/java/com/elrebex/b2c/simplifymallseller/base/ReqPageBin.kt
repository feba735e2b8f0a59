/*
 * Tracks the request page number and the accumulated items of a paged list.
 */
package com.elrebex.b2c.simplifymallseller.base

class ReqPageBin<T>  {

    var pageCount = 10

    var page = 1

    val dataList = ArrayList<T>()

    fun checkOpt(opt: Int) {
        if (isRefresh(opt)) {
            dataList.clear()
            page = 1
        }
    }

    fun reqError(opt: Int){

    }

    fun reqSuccess(opt : Int ,resp: List<T>?){
        // The page advances even when the response is null or empty.
        page++
        if (!resp.isNullOrEmpty()){
            dataList.addAll(resp)
        }
    }

}
