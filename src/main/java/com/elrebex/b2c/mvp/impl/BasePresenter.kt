/*
 * Presenter base with empty lifecycle hooks and a nullable view that setView fills and onDestroy
 * clears.
 */
package com.elrebex.b2c.mvp.impl

import android.os.Bundle
import com.elrebex.b2c.mvp.IPresenter

/**
 * Presenter 基类，持有 V；由 V 通过无参构造反射创建
 */
open class BasePresenter<V> : IPresenter {

    var view: V? = null
        private set

    fun setView(v: Any?) {
        // Unchecked under erasure: a wrong type fails only later, where view is used as V.
        @Suppress("UNCHECKED_CAST")
        view = v as V?
    }

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {
        view = null
    }
}
