/*
 * Shared paging constants and helpers for SmartRefreshLayout lists. The operation codes tell a
 * first load, a pull-to-refresh and a load-more apart. onReqFinish ends the matching animation,
 * notifyState picks an empty-state view, and initRefreshStyle turns each gesture on only when it
 * has a listener.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.annotation.SuppressLint
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.elrebex.commonuimoudle.custom.liststatusview.CustomPageStatusView

const val PAGE_IDLE = 0
const val PAGE_NORMAL = 1
const val PAGE_REFRESH = 2
const val PAGE_LOAD_MORE = 3

/**
 * A first load (PAGE_NORMAL) is treated like a refresh so that paging restarts; PAGE_IDLE and
 * PAGE_LOAD_MORE are not refreshes.
 */
fun isRefresh(opera: Int): Boolean = opera == PAGE_REFRESH || opera == PAGE_NORMAL


/**
 * Only PAGE_REFRESH and PAGE_LOAD_MORE finish an animation; other codes do nothing, and a null
 * layout is tolerated.
 */
fun SmartRefreshLayout?.onReqFinish(opt : Int, noMoreData: Boolean = false){
    when(opt){
        PAGE_REFRESH -> {
            if (noMoreData)
                this?.finishRefreshWithNoMoreData()
            else
                this?.finishRefresh()
        }
        PAGE_LOAD_MORE -> {
            if (noMoreData)
                this?.finishLoadMoreWithNoMoreData()
            else
                this?.finishLoadMore()
        }
    }
}

/**
 * Nothing is shown when the list is not empty; an empty list shows the no-data view on success and
 * the error view on failure.
 */
fun CustomPageStatusView?.notifyState(isSuccess: Boolean, isEmpty : Boolean = true){
    if (isEmpty){
        if (isSuccess)
            this?.showNoData()
        else
            this?.showLoadOrNetworkError()
    }
}


@SuppressLint("SuspiciousIndentation")
fun SmartRefreshLayout.refreshListener(
    refreshListener: OnRefreshListener? = null,
    header: RefreshHeader? = null
){
    // A null listener disables pull-to-refresh; otherwise the given header is used, or a
    // ClassicsHeader if none is passed.
    if (refreshListener == null)
        setEnableRefresh(false)
    else{
        setEnableRefresh(true)
        setRefreshHeader(header ?: ClassicsHeader(context))
        setOnRefreshListener(refreshListener)
    }
}

@SuppressLint("SuspiciousIndentation")
fun SmartRefreshLayout.loadMoreListener(
    loadMoreListener: OnLoadMoreListener? = null,
    footer: RefreshFooter? = null
){
    // A null listener disables load-more; otherwise the given footer is used, or a ClassicsFooter
    // if none is passed.
    if (loadMoreListener == null)
        setEnableLoadMore(false)
    else{
        setEnableLoadMore(true)
        setRefreshFooter(footer ?: ClassicsFooter(context))
        setOnLoadMoreListener(loadMoreListener)
    }
}

fun SmartRefreshLayout.initRefreshStyle(
    refreshListener: OnRefreshListener? = null,
    loadMoreListener: OnLoadMoreListener? = null,
    header: RefreshHeader? = null,
    footer: RefreshFooter? = null
){
    // Each gesture is set up on its own, so passing only a refresh listener leaves load-more
    // disabled.
    refreshListener(refreshListener, header)

    loadMoreListener(loadMoreListener, footer)
}
