/*
 * Abstract activity base for the MVP view layer: it builds its presenter by reflection from the
 * subclass's generic argument, binds itself as that presenter's view, and forwards lifecycle
 * callbacks to it. onCreate fixes the setup order subclasses rely on. It also supplies Bundle
 * filling, activity-start helpers that differ in null-bundle handling and whether the current
 * screen finishes, a login check against AccountManager, and analytics events sent through
 * JGJanalyticsHelper.
 */
package com.elrebex.b2c.simplifymallseller.base.mvp.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elrebex.b2c.mvp.IMvpView
import com.elrebex.b2c.mvp.IPresenter
import com.elrebex.b2c.mvp.impl.BasePresenter
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.base.IBaseViewUI
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.statistics.IUserBehaviorStatistics
import com.elrebex.b2c.simplifymallseller.util.ZUtil
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomEventId
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.APP_CHANNEL
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.APP_VERSION_CODE
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.APP_VERSION_NAME
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.MACHINE_ID
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.MACHINE_NAME
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.MACHINE_VERSION_CODE
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.PAGE_NAME
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.PHONE_NUMBER
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.CustomKeyWord.USER_ID
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper.JGEvent
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure

/**
 * MVP的 V 。用户层面，负责交互
 */
abstract class BaseMvpActivity<P : BasePresenter<*>> : AppCompatActivity(),
    IMvpView<P>, View.OnClickListener, View.OnLongClickListener, IUserBehaviorStatistics,
    IBaseViewUI {

    /**
     * Assigned once in init, so it is set before any lifecycle callback below runs.
     */
    private val presenter: P
    override fun getPresenter() = presenter

    init {
        // Runs during construction, before onCreate, so a subclass whose presenter cannot be
        // resolved fails when the activity is instantiated.
        presenter = createPresenterKt()
        getPresenter().setView(this)
    }

    abstract override fun getContentView(): Int

    /**
     * 其他初始化
     */
    fun otherInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otherInit()
        // The layout is set before the presenter's onCreate, initData and initListener, so those
        // steps can look up views; otherInit runs before any content view exists.
        setContentView(getContentView())
        getPresenter().onCreate(savedInstanceState)
        setStatusBar()
        initData()
        initListener()
    }

    override fun onViewStateRestored(saveInstanceState: Bundle?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getPresenter().onSaveInstanceState(outState)
    }

    override fun onResume() {
        // Each lifecycle forward calls super first and then the presenter, so the presenter sees
        // the activity already in the new state.
        super.onResume()
        getPresenter().onResume()
    }

    override fun onPause() {
        super.onPause()
        getPresenter().onPause()
    }

    override fun onStart() {
        super.onStart()
        getPresenter().onStart()
    }

    override fun onStop() {
        super.onStop()
        getPresenter().onStop()
    }

    // 设置为沉浸式状态栏
    override fun setStatusBar() {
        // Applies ImmersionBar with default settings; onCreate calls this after the layout is set,
        // so overriding it changes the bar style for that screen.
        ImmersionBar.with(this)
            .init()
    }

    abstract override fun initData()
    abstract override fun initListener()
    /**
     * 初始化刷新样式
     * @param loadMoreListener
     * @param mRefreshLayout
     */
    protected fun initRefreshStyle(
        loadMoreListener: OnRefreshLoadMoreListener,
        mRefreshLayout: SmartRefreshLayout
    ) {
        //    刷新实际样式,在这设置
        mRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Header and footer take this activity as context; one listener handles both refresh and
        // load-more.
        mRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        mRefreshLayout.setOnRefreshLoadMoreListener(loadMoreListener)
    }

    override fun onClick(v: View) {}
    override fun onLongClick(v: View?): Boolean {
        return false
    }

    /**
     * 沿父类链查找第一个实现 IPresenter 的泛型参数，并通过其主构造函数创建 Presenter
     */
    fun createPresenterKt(): P {
        // Lazily yields supertypes of the runtime class, then walks up by erasing the first listed
        // supertype, stopping at a class with none. The first type argument erasing to an
        // IPresenter subclass is built with its primary constructor and no arguments. Example: for
        // MyActivity : BaseMvpActivity<MyPresenter>(), the first yield holds
        // BaseMvpActivity<MyPresenter>, MyPresenter matches, and MyPresenter() is returned. No
        // match throws NoSuchElementException; a missing primary constructor fails at the !!, one
        // with parameters fails at call().
        return sequence<List<KType>> {
            var thisClass: KClass<*> = this@BaseMvpActivity::class
            yield(thisClass.supertypes)
            while (true) {
                thisClass = thisClass.supertypes.firstOrNull()?.jvmErasure ?: break
                yield(thisClass.supertypes)
            }
        }
            .flatMap { types -> types.flatMap { it.arguments }.asSequence() }
            .first { it.type?.jvmErasure?.isSubclassOf(IPresenter::class) ?: false }
            .let { it.type!!.jvmErasure.primaryConstructor!!.call() as P }
    }

    override fun getBundle(): Bundle {
        // Returns a new empty Bundle on each call, to be filled with the put extension below.
        return Bundle()
    }

    override fun Bundle.put(key: String, value: Any?): Bundle {
        // An empty key leaves the bundle unchanged; unlisted types, including null, Long and
        // Double, are silently dropped, and the same bundle is returned for chaining.
        if (key.isEmpty()) {
            return this
        }
        // String is matched before CharSequence, so plain strings go through putSerializable and
        // only other CharSequence types reach putCharSequence.
        when (value) {
            is String -> putSerializable(key, value)
            is Short -> putShort(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Parcelable -> putParcelable(key, value)
            else -> {
            }
        }
        return this
    }

    override fun startAct(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    override fun startAct(clazz: Class<*>, killSelf: Boolean) {
        // The new activity starts before this one finishes; with killSelf false this behaves like
        // startAct(clazz).
        startActivity(Intent(this, clazz))
        if (killSelf) {
            finishAct()
        }
    }

    override fun startAct(bundle: Bundle?, clazz: Class<*>) {
        val intent = Intent(this, clazz)
        // Bundle-first variants always attach extras, using an empty Bundle for null, whereas the
        // class-first variants below skip putExtras on null.
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
    }

    override fun startAct(bundle: Bundle?, clazz: Class<*>, killSelf: Boolean) {
        val intent = Intent(this, clazz)
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
        if (killSelf) {
            finishAct()
        }
    }

    override fun startAct(clazz: Class<*>, bundle: Bundle?) {
        val initent = Intent(this, clazz)
        bundle?.run {
            initent.putExtras(bundle)
        }
        startActivity(initent)
    }

    override fun startAct(clazz: Class<*>, killSelf: Boolean, bundle: Bundle?) {
        val initent = Intent(this, clazz)
        bundle?.run {
            initent.putExtras(bundle)
        }
        startActivity(initent)
        if (killSelf) {
            finishAct()
        }
    }

    override fun startActForResult(clazz: Class<*>, requestCode: Int) {
        // The result returns through onActivityResult with this requestCode.
        startActivityForResult(Intent(this, clazz), requestCode)
    }

    override fun startActForResult(bundle: Bundle?, clazz: Class<*>, requestCode: Int) {
        val intent = Intent(this, clazz)
        intent.putExtras(bundle ?: Bundle())
        startActivityForResult(intent, requestCode)
    }

    override fun finishAct() {
        finish()
    }

    /**
     * 带返回码的结束
     *
     * @param resultCode
     */
    override fun finishActWithCode(resultCode: Int) {
        // setResult comes before finish so the caller receives the code; no result Intent is
        // attached.
        setResult(resultCode)
        finishAct()
    }

    override fun getInflateView(): Int {
        // Returns 0, meaning no layout resource, unless a subclass overrides it.
        return 0
    }

    override fun startActAfterLogin() {}

    /**
     * 检测登录
     *
     * @return true表示当前用户已登录，false表示当前用户未登录
     */
    override fun checkLogin(): Boolean {
        // Reads AccountManager.isLogin on every call; nothing is cached here.
        return AccountManager.isLogin
    }

    override fun onUserOpen(context: Context, eventId: String, pageName: String) {
        // Counts eventId with a fresh event holding page name, login name, org user id, Android
        // ID, device model, an OS tag of "android_os_" plus the SDK level (SDK 30 gives
        // "android_os_30"), app version code and name, and the channel from ZUtil.
        JGJanalyticsHelper.onCountEvent(
            context, eventId, JGEvent()
                .addKeyValue(PAGE_NAME.keyWordId, "$pageName")
                .addKeyValue(PHONE_NUMBER.keyWordId, AccountManager.accountUserInfo_loginName)
                .addKeyValue(USER_ID.keyWordId, AccountManager.accountUserInfo_orgUserId)
                .addKeyValue(MACHINE_ID.keyWordId, DeviceUtils.getAndroidID())
                .addKeyValue(MACHINE_NAME.keyWordId, DeviceUtils.getModel())
                .addKeyValue(
                    MACHINE_VERSION_CODE.keyWordId, "android_os_" +
                            DeviceUtils.getSDKVersionCode()
                )
                .addKeyValue(APP_VERSION_CODE.keyWordId, AppUtils.getAppVersionCode().toString())
                .addKeyValue(APP_VERSION_NAME.keyWordId, AppUtils.getAppVersionName().toString())
                .addKeyValue(
                    APP_CHANNEL.keyWordId,
                    ZUtil.getChannel(MApplicationInfo.sAppContext, "")
                )
                .build()
        )
    }

    override fun onUserOpen(context: Context, eventId: CustomEventId, pageName: String) {
        // Same fields as the String overload; only the id comes from CustomEventId.eventId.
        JGJanalyticsHelper.onCountEvent(
            context, eventId.eventId, JGEvent()
                .addKeyValue(PAGE_NAME.keyWordId, "$pageName")
                .addKeyValue(PHONE_NUMBER.keyWordId, AccountManager.accountUserInfo_loginName)
                .addKeyValue(USER_ID.keyWordId, AccountManager.accountUserInfo_orgUserId)
                .addKeyValue(MACHINE_ID.keyWordId, DeviceUtils.getAndroidID())
                .addKeyValue(MACHINE_NAME.keyWordId, DeviceUtils.getModel())
                .addKeyValue(
                    MACHINE_VERSION_CODE.keyWordId, "android_os_" + DeviceUtils.getSDKVersionCode()
                )
                .addKeyValue(APP_VERSION_CODE.keyWordId, AppUtils.getAppVersionCode().toString())
                .addKeyValue(APP_VERSION_NAME.keyWordId, AppUtils.getAppVersionName().toString())
                .addKeyValue(
                    APP_CHANNEL.keyWordId,
                    ZUtil.getChannel(MApplicationInfo.sAppContext, "")
                )
                .build()
        )
    }

    override fun onUserOpen(
        context: Context,
        eventId: CustomEventId,
        pageName: String,
        jgEvent: JGEvent
    ) {
        // Sends the caller's event as given, with none of the account, device or app fields above
        // added.
        JGJanalyticsHelper.onCountEvent(context, eventId.eventId, jgEvent.build());
    }
}
