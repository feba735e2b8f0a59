/*
 * Sets the status bar again whenever the fragment resumes or is shown after being hidden.
 */
package com.elrebex.b2c.simplifymallseller.base

/**
 * 在显示时设置状态栏的fragment基类
 */
abstract class BaseStatusBarFragment: BaseFragment() {
    override fun onResume() {
        setStatusBar()
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            setStatusBar()
        }
    }
}
