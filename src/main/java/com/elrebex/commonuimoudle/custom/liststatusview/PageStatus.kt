package com.elrebex.commonuimoudle.custom.liststatusview

/**
 * 列表页的状态
 */
enum class PageStatus {
    /** 正常显示内容 */
    PAGE_STATUS_NORMAL,

    /** 没有数据 */
    PAGE_STATUS_NO_DATA,

    /** 加载失败或网络错误 */
    PAGE_STATUS_LOAD_OR_NETWORK_ERROR
}
