/*
 * Holds CommonUtil's settings: the log switch and tag, the toast switch and the local log
 * directory. The fields can only be changed through setters that return this, so calls chain. By
 * default logging is off, toasts are on and there is no directory.
 */
package com.elrebex.commonutils.utilconfig

/**
 * CommonUtil 的配置：日志开关与标签、Toast 开关、本地日志目录
 */
class Config {
    var logOpen: Boolean = false
        private set
    var logTag: String = "CommonUtil"
        private set
    var toastOpen: Boolean = true
        private set
    var localLogDir: String? = null
        private set

    fun setLogOpen(open: Boolean): Config {
        logOpen = open
        return this
    }

    fun setLogTag(tag: String): Config {
        logTag = tag
        return this
    }

    fun setToastOpen(open: Boolean): Config {
        toastOpen = open
        return this
    }

    fun setLocalLogDir(dir: String): Config {
        localLogDir = dir
        return this
    }
}
