/*
 * Holds a process-wide Context and adds helpers that start activities, either without a result or
 * with a result lambda. setIdCtx must run before idCtx is read, or the getter throws.
 * startAct4Result goes through a headless ActResultFragment, which is found by tag or added once
 * per activity. The fragment gives each launch a request code, keeps the callback under that code,
 * and hands the result back once.
 */
package com.elrebex.commonuimoudle.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 功能:Context 相关的扩展：全局 Context、启动 Activity、带回调的 startActivityForResult
 */

private var appCtx: Context? = null

/** 全局 Context（Application），由 Application 启动时 [setIdCtx] 设置 */
val idCtx: Context
    @JvmName("idCtx")
    get() = appCtx ?: throw IllegalStateException("idCtx is not set, call setIdCtx(app) first")

fun getIdCtx(): Context = idCtx

fun setIdCtx(ctx: Context) {
    // Stores the application context, and falls back to ctx itself only when that is null, so a
    // passed Activity is normally not held.
    appCtx = ctx.applicationContext ?: ctx
}

/**
 * 启动 Activity，[bundle] 里写入传给它的参数
 */
fun Context.startAct(clazz: Class<*>, bundle: (Bundle.() -> Unit)? = null) {
    val intent = Intent(this, clazz)
    bundle?.let { intent.putExtras(Bundle().apply(it)) }
    // A non-Activity context has no task to launch into, and the platform rejects startActivity
    // from it unless NEW_TASK is set.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

inline fun <reified T : Activity> Context.startAct(noinline bundle: (Bundle.() -> Unit)? = null) {
    startAct(T::class.java, bundle)
}

/**
 * startActivityForResult，结果交给 [callback]（经由一个不可见的 Fragment 接收）
 */
fun FragmentActivity.startAct4Result(
    clazz: Class<*>,
    bundle: (Bundle.() -> Unit)? = null,
    callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
) {
    val intent = Intent(this, clazz)
    bundle?.let { intent.putExtras(Bundle().apply(it)) }
    ActResultFragment.get(this).start(intent, callback)
}

class ActResultFragment : Fragment() {

    private val callbacks = HashMap<Int, (Int, Int, Intent?) -> Unit>()

    init {
        @Suppress("DEPRECATION")
        retainInstance = true // the callbacks outlive the host's recreation (e.g. rotation)
    }

    fun start(intent: Intent, callback: (Int, Int, Intent?) -> Unit) {
        // The code is masked to 16 bits because FragmentActivity accepts only request codes that
        // fit there; for example, nextCode 65536 gives code 0. nextCode is shared by every
        // instance in the process.
        val code = nextCode++ and 0xFFFF
        callbacks[code] = callback
        @Suppress("DEPRECATION")
        startActivityForResult(intent, code)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Removing the entry makes each callback fire at most once. A result whose code has no
        // entry, for example after the map was lost, is ignored.
        callbacks.remove(requestCode)?.invoke(requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "com.elrebex.commonuimoudle.ext.ActResultFragment"
        private var nextCode = 1

        fun get(act: FragmentActivity): ActResultFragment {
            val fm = act.supportFragmentManager
            (fm.findFragmentByTag(TAG) as? ActResultFragment)?.let { return it }
            val frag = ActResultFragment()
            // Committing now attaches the fragment before start calls startActivityForResult on
            // it. The state-loss variant lets the commit go through even after the activity has
            // saved its state.
            fm.beginTransaction().add(frag, TAG).commitNowAllowingStateLoss()
            return frag
        }
    }
}
