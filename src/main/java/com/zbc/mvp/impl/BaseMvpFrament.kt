/*
 * A base Fragment that ties an MVP presenter to the fragment lifecycle. The subclass supplies the
 * presenter, the layout id and the initData and initListener steps. The presenter is created on
 * first use and given this fragment as its view. In onViewCreated the presenter's onCreate runs
 * first, then initData, then initListener. Each later lifecycle callback is forwarded to the
 * presenter after the super call.
 */
package com.zbc.mvp.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elrebex.b2c.mvp.IMvpView
import com.elrebex.b2c.mvp.impl.BasePresenter

/**
 * MVP 的 V（Fragment）：Presenter 由 [createPresenter] 提供
 */
abstract class BaseMvpFrament<P : BasePresenter<*>> : Fragment(), IMvpView<P> {

    /**
     * Created on the first getPresenter call, at the latest in onViewCreated. It then lives as
     * long as this fragment instance, so a recreated view reuses the same presenter.
     */
    private val mPresenter: P by lazy { createPresenter().also { it.setView(this) } }

    override fun getPresenter(): P = mPresenter

    abstract fun createPresenter(): P

    abstract fun getContentView(): Int

    abstract fun initData()

    abstract fun initListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created. When a fragment comes back from the back stack, the
        // presenter's onCreate, initData and initListener run again on the same presenter.
        getPresenter().onCreate(savedInstanceState)
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        getPresenter().onStart()
    }

    override fun onResume() {
        super.onResume()
        getPresenter().onResume()
    }

    override fun onPause() {
        super.onPause()
        getPresenter().onPause()
    }

    override fun onStop() {
        super.onStop()
        getPresenter().onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter ends in onDestroy, not onDestroyView, so it outlives a view that is
        // destroyed while the fragment sits on the back stack.
        getPresenter().onDestroy()
    }
}
