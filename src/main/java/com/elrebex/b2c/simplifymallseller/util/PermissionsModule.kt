/*
 * Requests Android runtime permissions through a supplied RxPermissions instance and reports one
 * merged outcome per request as an Int state through a callback. reqCamera hands a fixed
 * camera-plus-storage array to req, which subscribes to requestEachCombined and maps the emitted
 * Permission to STATE_GRANTED, STATE_REFUSE or STATE_ALWAYS_REFUSE.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.Manifest
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 *  权限请求util
 */
class PermissionsModule constructor(
    private val rxPermissions: RxPermissions
) {

    companion object {
        const val STATE_GRANTED: Int = 0

        /**
         * Reported when the request was denied but a rationale may still be shown, so a later
         * request can prompt the user again.
         */
        const val STATE_REFUSE: Int = 2

        /**
         * Reported when the request was denied and no rationale would be shown, so asking again is
         * not expected to bring up the system prompt.
         */
        const val STATE_ALWAYS_REFUSE: Int = 3

        /**
         *  权限状态
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.FIELD,
            AnnotationTarget.TYPE_PARAMETER,
            AnnotationTarget.TYPE
        )
        annotation class State
    }

    /**
     *  camera的权限
     */
    private val camera get() = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     *  请求相机的权限
     */
    fun reqCamera(agree: (state: Int) -> Unit) {
        req(camera, agree)
    }

    /**
     *  获取权限
     */
    fun req(s: Array<String>, callback: (state: Int) -> Unit) {
        // The combined Permission counts as granted only if every requested name is granted, so
        // one denied storage permission makes the camera request report a refusal.
        rxPermissions.requestEachCombined(*s)
            .subscribe { permission: Permission ->
                if (permission.granted) {
                    callback(STATE_GRANTED)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    callback(STATE_REFUSE)
                } else {
                    //勾上了不再提示
                    callback(STATE_ALWAYS_REFUSE)
                }
            }
    }
}
