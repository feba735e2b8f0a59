/*
 * Lifecycle callbacks a presenter receives, one per Activity stage, so it can follow its view.
 */
package com.elrebex.b2c.mvp

import android.os.Bundle

/**
 * MVP 的 P，跟随 V 的生命周期
 */
interface IPresenter {
    fun onCreate(savedInstanceState: Bundle?)
    fun onSaveInstanceState(outState: Bundle)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
