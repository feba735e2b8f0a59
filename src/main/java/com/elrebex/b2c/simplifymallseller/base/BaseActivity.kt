/*
 * Base Activity that fixes the setup order in onCreate and gives subclasses shared helpers: Bundle
 * building, launching with an optional self-finish or request code, one reusable loading dialog, a
 * pull-to-refresh style and a location permission check. The dialog and the pending location
 * callback are per-instance state. onDestroy dismisses and drops the dialog, and
 * onRequestPermissionsResult consumes the callback. Subclasses supply the layout id, initData and
 * initListener.
 */
package com.elrebex.b2c.simplifymallseller.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Activity 基类：onCreate 里依次 othersInit → initContentView → setStatusBar → initData → initListener
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Built lazily by createLoadingDialog and then reused, so repeated calls never stack dialogs.
     */
    private var loadingDialog: AppCompatDialog? = null

    /**
     * Holds the callback of the one location request in flight; a second checkLocation call before
     * the result arrives replaces it.
     */
    private var locationCallback: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // othersInit runs before the content view is set, so it must not touch views; initData and
        // initListener run later, once views exist.
        othersInit()
        initContentView()
        setStatusBar()
        initData()
        initListener()
    }

    /** 布局 id */
    abstract fun getContentView(): Int

    abstract fun initData()

    abstract fun initListener()

    /** setContentView 之前的初始化 */
    open fun othersInit() {}

    /** 设置布局，ViewBinding 页面重写 */
    open fun initContentView() {
        setContentView(getContentView())
    }

    /** 沉浸式状态栏 */
    open fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun onClick(v: View) {}

    fun ctx(): BaseActivity = this

    fun getBundle(): Bundle = Bundle()

    /**
     * Stores value with the matching typed Bundle method and returns the same Bundle for chaining.
     * An empty key, a null, or an unlisted type such as Byte, Char or an array is skipped without
     * error. String is tested before CharSequence, so a String goes to putString and a
     * StringBuilder to putCharSequence. Example: put("n", 5) calls putInt, put("n", 5L) calls
     * putLong.
     */
    fun Bundle.put(key: String, value: Any?): Bundle {
        if (key.isEmpty()) return this
        when (value) {
            is String -> putString(key, value)
            is Short -> putShort(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is Parcelable -> putParcelable(key, value)
        }
        return this
    }

    fun startAct(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    fun startAct(clazz: Class<*>, killSelf: Boolean) {
        startAct(clazz)
        if (killSelf) finishAct()
    }

    /**
     * A null bundle becomes an empty one, so the Intent just carries no extras.
     */
    fun startAct(bundle: Bundle?, clazz: Class<*>) {
        startActivity(Intent(this, clazz).putExtras(bundle ?: Bundle()))
    }

    fun startAct(bundle: Bundle?, clazz: Class<*>, killSelf: Boolean) {
        startAct(bundle, clazz)
        if (killSelf) finishAct()
    }

    fun startAct(clazz: Class<*>, bundle: Bundle?) {
        startAct(bundle, clazz)
    }

    fun startAct(clazz: Class<*>, killSelf: Boolean, bundle: Bundle?) {
        startAct(bundle, clazz, killSelf)
    }

    fun startActForResult(clazz: Class<*>, requestCode: Int) {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, clazz), requestCode)
    }

    fun startActForResult(bundle: Bundle?, clazz: Class<*>, requestCode: Int) {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, clazz).putExtras(bundle ?: Bundle()), requestCode)
    }

    fun finishAct() {
        finish()
    }

    /** 带返回码的结束 */
    fun finishActWithCode(resultCode: Int) {
        setResult(resultCode)
        finishAct()
    }

    /** 请求开始时显示的加载框 */
    fun createLoadingDialog() {
        // Skips when the Activity is finishing or destroyed, since a dialog can no longer be shown
        // on its window.
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: AppCompatDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Only a spinner on a transparent background; back presses and outside taps cannot
            // close it, only dissmissLoadingDialog does.
            setContentView(FrameLayout(context).apply { addView(ProgressBar(context)) })
        }.also { loadingDialog = it }
        // Showing only when hidden makes a second call during the same request a no-op.
        if (!dialog.isShowing) dialog.show()
    }

    /** 带提示文字的加载框 */
    fun createLoadingDialog(msg: String) {
        createLoadingDialog()
        // loadingDialog stays null if the Activity was finishing before any dialog was built, and
        // the ?. call then skips the title.
        loadingDialog?.setTitle(msg)
    }

    /** 请求结束时关闭加载框 */
    fun dissmissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * 初始化刷新样式
     */
    fun initRefreshStyle(loadMoreListener: OnRefreshLoadMoreListener, mRefreshLayout: SmartRefreshLayout) {
        mRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        mRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        mRefreshLayout.setOnRefreshLoadMoreListener(loadMoreListener)
    }

    /**
     * 检查定位权限，没有时申请；[callback] 收到 0 表示已授权，-1 表示被拒绝
     */
    fun checkLocation(callback: (Int) -> Unit) {
        // Fine and coarse location must both be granted; if either is missing, the request asks
        // for both.
        val granted = LOCATION_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            callback(0)
            return
        }
        locationCallback = callback
        ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // With no stored callback the result is dropped; clearing it before the call makes
            // each callback fire exactly once.
            val callback = locationCallback ?: return
            locationCallback = null
            // An empty grantResults, as when the request is interrupted, counts as refused.
            // Example: [GRANTED, DENIED] gives -1.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            callback(if (granted) 0 else -1)
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy and then dropped, so the dialog does not outlive this
        // Activity's window.
        dissmissLoadingDialog()
        loadingDialog = null
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_LOCATION = 0x4C0C
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
