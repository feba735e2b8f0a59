/*
 * Cancels this view model's OkGo requests when it is cleared, and holds the shared request state
 * codes.
 */
package com.elrebex.b2c.simplifymallseller.base

import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo

open class BaseViewModel : ViewModel() {

    fun reActive() {

    }

    override fun onCleared() {
        super.onCleared()
        // Only requests tagged with this view model instance are cancelled here.
        OkGo.getInstance().cancelTag(this)
    }

    companion object{

        /**
         * 开始网络请求
         */
        const val STATE_START = 1

        /**
         * 网络请求结束
         */
        const val STATE_FINISH = 2

        /**
         * 请求错误
         */
        const val STATE_ERROR = 3

        /**
         * 请求结束，无论请求是否成功
         */
        const val STATE_COMPLETE = 4

        /**
         * Source-only marker for values that take one of the state codes above.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.FIELD, AnnotationTarget.TYPE_PARAMETER)
        annotation class State {

        }

    }
}
