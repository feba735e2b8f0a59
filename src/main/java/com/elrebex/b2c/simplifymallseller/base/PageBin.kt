/*
 * Holds one page of results from a paged request, with the operation kind that requested it.
 * notifyRefresh uses that kind to end the refresh layout's animation and then either replaces or
 * appends the adapter's items.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PageBin<T>(var opt : Int = PAGE_NORMAL){

    var data : List<T>? = null

    var isSuccess : Boolean = false

    /**
     * Only this constructor marks the result successful; the primary constructor leaves isSuccess
     * false and data null.
     */
    constructor(opt: Int, newData: List<T>?) : this(opt) {
        this.opt = opt
        isSuccess = true
        this.data = newData
    }

    val dataSize : Int
        get() {
            return data?.size ?: 0
        }

    /**
     * An empty or null page counts as the end of data, so a refresh that returns zero items also
     * shows the no-more-data state.
     */
    val noMoreData : Boolean
        get() {
            return dataSize <= 0
        }

    /**
     * 刷新列表数
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyRefresh(
        refreshLayout: SmartRefreshLayout? = null,
        mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null,
        forceClear : Boolean = true
    ){
        val optIv = opt
        val noMoreDataIv = noMoreData
        val thisOnReqFinishIv = refreshLayout
        when(optIv){
            PAGE_REFRESH -> {
                if (noMoreDataIv)
                    thisOnReqFinishIv?.finishRefreshWithNoMoreData()
                else
                    thisOnReqFinishIv?.finishRefresh()
            }
            PAGE_LOAD_MORE ->{
                if (noMoreDataIv)
                    thisOnReqFinishIv?.finishLoadMoreWithNoMoreData()
                else
                    thisOnReqFinishIv?.finishLoadMore()
            }
        }
        // PAGE_NORMAL counts as a refresh here, so a first load replaces the items; PAGE_IDLE
        // falls to the append branch.
        if (isRefresh(optIv)) {
            if (forceClear){
                mAdapter?.setNewInstance(data?.toMutableList())
            }else{
                // When not forcing a clear, null data returns early and the adapter keeps its
                // current items.
                val dataIv = data?.toMutableList() ?: return
                mAdapter?.setNewInstance(dataIv)
            }
        }else {
            // With opt PAGE_LOAD_MORE and data of 5 items, the footer finishes normally and the 5
            // items are appended.
            val dataIv =  data ?: return
            mAdapter?.addData(dataIv)
        }

    }


}
