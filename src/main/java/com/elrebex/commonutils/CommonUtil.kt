/*
 * Singleton holding the Application and Config given to init. application is lateinit, so reading
 * it or applicationContext before init throws; isInit lets callers such as LoggerUtil check first.
 * config holds a default Config until init replaces it.
 */
package com.elrebex.commonutils

import android.app.Application
import android.content.Context
import com.elrebex.commonutils.utilconfig.Config

/**
 * 工具库入口，持有 Application 与配置，须在 Application 创建时 [init]
 */
class CommonUtil private constructor() {

    lateinit var application: Application
        private set

    var config: Config = Config()
        private set

    val applicationContext: Context
        get() = application.applicationContext ?: application

    fun init(app: Application, config: Config) {
        application = app
        this.config = config
    }

    fun isInit(): Boolean = this::application.isInitialized

    companion object {
        private val instance = CommonUtil()

        @JvmStatic
        fun getInstance(): CommonUtil = instance
    }
}
