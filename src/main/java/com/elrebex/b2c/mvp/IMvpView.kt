package com.elrebex.b2c.mvp

/**
 * MVP 的 V
 */
interface IMvpView<P> {
    fun getPresenter(): P
}
