/*
 * The three display states a list page can be in.
 */
package com.elrebex.commonuimoudle.custom.liststatusview;

/**
 * 列表页面状态
 */
public enum PageStatus {
    PAGE_STATUS_NORMAL, PAGE_STATUS_NO_DATA, PAGE_STATUS_LOAD_OR_NETWORK_ERROR
}
