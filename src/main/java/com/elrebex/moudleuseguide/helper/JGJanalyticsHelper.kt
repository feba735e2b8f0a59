/*
 * Sends count events to JAnalytics. A JGEvent collects key/value pairs and build returns them as a
 * map. onCountEvent attaches that map to a CountEvent under the given event id. The two enums only
 * hold the event ids and key names as strings.
 */
package com.elrebex.moudleuseguide.helper

import android.content.Context
import cn.jiguang.analytics.android.api.CountEvent
import cn.jiguang.analytics.android.api.JAnalyticsInterface

/**
 * 极光统计（JAnalytics）的计数事件
 */
object JGJanalyticsHelper {

    /**
     * 上报计数事件 [eventId]，附带 [extra] 键值
     */
    @JvmStatic
    fun onCountEvent(context: Context, eventId: String, extra: Map<String, String>) {
        JAnalyticsInterface.onEvent(context, CountEvent(eventId).addExtMap(extra))
    }

    /** 自定义事件 id */
    enum class CustomEventId(val eventId: String) {
        /** 首页底部：工作台 */
        HOME_TABLE_WORKBENCH("home_table_workbench"),

        /** 首页底部：我的 */
        HOME_TABLE_ABOUTME("home_table_aboutme"),

        /** 首页底部：消息 */
        HOME_TABLE_MSG("home_table_msg")
    }

    /** 事件附带的键 */
    enum class CustomKeyWord(val keyWordId: String) {
        PAGE_NAME("page_name"),
        PHONE_NUMBER("phone_number"),
        USER_ID("user_id"),
        MACHINE_ID("machine_id"),
        MACHINE_NAME("machine_name"),
        MACHINE_VERSION_CODE("machine_version_code"),
        APP_VERSION_CODE("app_version_code"),
        APP_VERSION_NAME("app_version_name"),
        APP_CHANNEL("app_channel")
    }

    /** 事件的键值，[build] 后交给 [onCountEvent] */
    class JGEvent {
        /**
         * A LinkedHashMap keeps the order in which keys were added. Adding a key twice keeps the
         * later value, in the key's first position.
         */
        private val values = LinkedHashMap<String, String>()

        fun addKeyValue(key: String, value: String?): JGEvent {
            // A null value is stored as an empty string, because the map only holds non-null
            // strings.
            values[key] = value ?: ""
            return this
        }

        /**
         * Returns a copy, so later addKeyValue calls on the same JGEvent do not change maps that
         * were already built.
         */
        fun build(): Map<String, String> = LinkedHashMap(values)
    }
}
