/*
 * Declares the page contract: layout id, setup hooks, status bar, Bundle building, the startAct
 * overloads, finishing with a result code, and login checks. Its navigation and Bundle methods
 * share names and argument orders with BaseActivity's helpers, but the interface itself has no
 * bodies.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.os.Bundle

/**
 * 界面的公共约定：布局、初始化、页面跳转与结束
 */
interface IBaseViewUI {

    fun getContentView(): Int

    fun initData()

    fun initListener()

    fun setStatusBar()

    fun getBundle(): Bundle

    fun Bundle.put(key: String, value: Any?): Bundle

    fun startAct(clazz: Class<*>)

    fun startAct(clazz: Class<*>, killSelf: Boolean)

    fun startAct(bundle: Bundle?, clazz: Class<*>)

    fun startAct(bundle: Bundle?, clazz: Class<*>, killSelf: Boolean)

    fun startAct(clazz: Class<*>, bundle: Bundle?)

    fun startAct(clazz: Class<*>, killSelf: Boolean, bundle: Bundle?)

    fun startActForResult(clazz: Class<*>, requestCode: Int)

    fun startActForResult(bundle: Bundle?, clazz: Class<*>, requestCode: Int)

    fun finishAct()

    fun finishActWithCode(resultCode: Int)

    fun getInflateView(): Int

    fun startActAfterLogin()

    fun checkLogin(): Boolean

    fun onViewStateRestored(saveInstanceState: Bundle?)
}
