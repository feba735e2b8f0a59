/*
 * Declares the contract for recording that a user opened a page, as three overloads that identify
 * the event by a typed id plus a JGEvent, by a typed id alone, or by a plain string.
 */
package com.elrebex.b2c.simplifymallseller.statistics

import android.content.Context

import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper

/**
 * @Description: 用户行为统计
 */
interface IUserBehaviorStatistics {
    fun onUserOpen(
        context: Context,
        eventId: JGJanalyticsHelper.CustomEventId,
        pageName: String,
        jgEvent: JGJanalyticsHelper.JGEvent
    )

    fun onUserOpen(
        context: Context,
        eventId: JGJanalyticsHelper.CustomEventId,
        pageName: String
    )

    fun onUserOpen(context: Context, eventId: String, pageName: String)
}
