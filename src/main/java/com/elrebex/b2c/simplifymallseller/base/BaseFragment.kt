/*
 * Base Fragment that inflates getContentView, runs initData and then initListener once the view
 * exists, and calls onLazyLoad the first time the fragment is both resumed and not hidden. The
 * lazyLoaded flag belongs to the current view.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment 基类：onCreateView 填充 [getContentView]，onViewCreated 里 initData → initListener，
 * 第一次可见时调用 [onLazyLoad]
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    private var lazyLoaded = false

    /** 布局 id */
    abstract fun getContentView(): Int

    open fun initData() {}

    open fun initListener() {}

    /** 第一次显示时加载数据 */
    open fun onLazyLoad() {}

    /** 显示时设置状态栏 */
    open fun setStatusBar() {}

    override fun onClick(v: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getContentView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a fragment whose view is destroyed and recreated loads its
        // data again.
        lazyLoaded = false
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        checkLazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) checkLazyLoad()
    }

    private fun checkLazyLoad() {
        // Reached from onResume and from onHiddenChanged(false). Example: a fragment added hidden
        // is resumed but skipped here, loads on its first show, and ignores later shows.
        if (!lazyLoaded && !isHidden && view != null) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    fun getBundle(): Bundle = Bundle()

    fun startAct(clazz: Class<*>) {
        startActivity(Intent(requireContext(), clazz))
    }

    fun startAct(bundle: Bundle?, clazz: Class<*>) {
        startActivity(Intent(requireContext(), clazz).putExtras(bundle ?: Bundle()))
    }

    fun finishAct() {
        activity?.finish()
    }
}
