/*
 * Extension functions that register click and long-click listeners on views. One form takes the
 * listener and a list of views; the other runs on a screen host with view IDs and casts the host
 * itself to the listener interface. That host must implement the interface, or the cast throws
 * ClassCastException. Null views and IDs that find no view are skipped without error.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.view.View
import com.zbc.mvp.impl.BaseMvpFrament
import com.elrebex.b2c.mvp.impl.BasePresenter
import com.elrebex.b2c.simplifymallseller.base.mvp.impl.BaseMvpActivity

/**
 * Each non-null view gets this same listener instance, so the handler must tell views apart, for
 * example by view id.
 */
fun View.OnClickListener.addClick(vararg views: View?){
    views.forEach {
        it?.setOnClickListener(this)
    }
}

fun View.OnLongClickListener.addLongClick(vararg views: View?){
    views.forEach {
        it?.setOnLongClickListener(this)
    }
}

/**
 * IDs are looked up in the activity's content view, so call this after the layout is set.
 */
fun BaseMvpActivity<out BasePresenter<out BaseMvpActivity<*>>>.addClick(vararg viewIds: Int){
    viewIds.forEach {
        findViewById<View?>(it)?.setOnClickListener(this as View.OnClickListener)
    }
}

fun BaseMvpActivity<out BasePresenter<out BaseMvpActivity<*>>>.addLongClick(vararg viewIds: Int){
    viewIds.forEach {
        findViewById<View?>(it)?.setOnLongClickListener(this as View.OnLongClickListener)
    }
}

/**
 * The lookup goes through the fragment's view, which is null before its view is created, so calls
 * made earlier do nothing.
 */
fun BaseMvpFrament<out BasePresenter<out BaseMvpFrament<*>>>.addClick(vararg viewIds: Int){
    viewIds.forEach {
        view?.findViewById<View?>(it)?.setOnClickListener(this as View.OnClickListener)
    }
}

fun BaseMvpFrament<out BasePresenter<out BaseMvpFrament<*>>>.addLongClick(vararg viewIds: Int){
    viewIds.forEach {
        view?.findViewById<View?>(it)?.setOnLongClickListener(this as View.OnLongClickListener)
    }
}


fun BaseActivity.addClick(vararg viewIds: Int){
    viewIds.forEach {
        findViewById<View?>(it)?.setOnClickListener(this as View.OnClickListener)
    }
}

fun BaseActivity.addLongClick(vararg viewIds: Int){
    viewIds.forEach {
        findViewById<View?>(it)?.setOnLongClickListener(this as View.OnLongClickListener)
    }
}


/**
 * Only a long-click variant exists for this fragment type; it needs the fragment's view to exist.
 */
fun BaseFragment.addLongClick(vararg viewIds: Int){
    viewIds.forEach {
        view?.findViewById<View?>(it)?.setOnLongClickListener(this as View.OnLongClickListener)
    }
}
