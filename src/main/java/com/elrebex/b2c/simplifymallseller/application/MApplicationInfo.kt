/*
 * Holds app-wide singletons and runs startup for the app. init stores the Application and Context
 * and sets up the shared utility library. It must run before anything else, because every other
 * member reads the lateinit sApplication or sAppContext. otherInit then starts the third-party
 * SDKs in a fixed sequence and registers activity tracking. The OkHttp client is built on first
 * read instead, and the OSS client whenever its getter finds it unset.
 */
package com.elrebex.b2c.simplifymallseller.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log

import cn.jiguang.analytics.android.api.JAnalyticsInterface
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.tencent.bugly.crashreport.CrashReport
import com.elrebex.b2c.simplifymallseller.cockroach.Cockroach
import com.elrebex.b2c.simplifymallseller.cockroach.ExceptionHandler
import com.elrebex.b2c.simplifymallseller.common.ConstantValue
import com.elrebex.b2c.simplifymallseller.db.DaoMaster
import com.elrebex.b2c.simplifymallseller.db.DaoSession
import com.elrebex.b2c.simplifymallseller.manager.LoginEvent
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.provider.OSSAuthCredentialsProvider
import com.elrebex.b2c.simplifymallseller.util.ActivityControl
import com.elrebex.b2c.simplifymallseller.util.FileUtils
import com.elrebex.commonuimoudle.ext.setIdCtx
import com.elrebex.commonutils.CommonUtil
import com.elrebex.commonutils.Util
import com.elrebex.commonutils.annotations.Poko
import com.elrebex.commonutils.logcat.LoggerUtil
import com.elrebex.commonutils.utilconfig.Config
import com.elrebex.prop.propuser.ui.chat.HuanXinUserStateUtil

import es.dmoral.toasty.Toasty

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import kotlin.jvm.JvmStatic

import okhttp3.Cache
import okhttp3.OkHttpClient

import util.HuanXinUtil

@Poko
object MApplicationInfo {
    @JvmStatic
    fun init(
        app: Application,
        context: Context
    ) {
        // Both fields are assigned first because the CommonUtil setup below and every later init
        // step read them.
        sApplication = app
        sAppContext = context

        setIdCtx(app)
        // Logging and toasts are switched on here, and local logs go to the app crash directory
        // from FileUtils.
        CommonUtil.getInstance().init(
            sApplication, Config().setLogOpen(true).setLogTag("ZHENG_TU_SHU_CHUANG")
                .setToastOpen(true)
                .setLocalLogDir(FileUtils.getAppCreashDir())
        )

        initDebugInExplorer()
    }

    val TAG = "MApplicationInfo___"
    val activityControl = ActivityControl()
    lateinit var sApplication: Application
    lateinit var sAppContext: Context

    /**
     * Built once on first access, so sAppContext must already be set by init. The cache limit
     * 52428800 bytes is 50 × 1024 × 1024, i.e. 50 MiB, and all three timeouts are 20 seconds.
     */
    val sOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .writeTimeout(20000, TimeUnit.MILLISECONDS)
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .cache(Cache(File(sAppContext.externalCacheDir, "ztsc_userapp_cache"), 52428800L))
            .build()
    }

    /**
     * The steps run in the order written, on the caller's thread. It returns true once the last
     * step finishes; an exception from any SDK propagates instead of returning false.
     */
    fun otherInit(): Boolean {
        initEasenob()//环信
        initOkGo()
        initSwipeBack()
        initPictureCompress()
        initJPush()  //极光
        initJpushLoginSdk()  //极光一键登录
        initJAnalytics()
        initGreenDao()  //数据库封装框架
        SDKINIT()
        initBugly()  //腾讯Bugly
        initToast()
        initCrash()
        // Registers the activity tracker on the stored Application, so sApplication must be
        // initialized before this call.
        activityControl.register(sApplication)
        return true
    }


    private fun initDebugInExplorer() {

    }


    private fun initJAnalytics() {

        JAnalyticsInterface.setDebugMode(true)
        JAnalyticsInterface.init(sAppContext)
        // The same channel lookup, with default "zcsc", is logged and then passed to JAnalytics.
        LoggerUtil.e("___channel打印_______" + Util.getChannel(sAppContext, "zcsc"))
        JAnalyticsInterface.setChannel(sAppContext, Util.getChannel(sAppContext, "zcsc"))
    }


    /**
     * 安装Cockroach，拦截未捕获的异常并打印日志
     */
    private fun initCrash() {

        Cockroach.install(sAppContext, object : ExceptionHandler() {
            override fun onUncaughtExceptionHappened(
                thread: Thread,
                throwable: Throwable
            ) {
                // The log call is posted to the main looper, so it runs on the main thread
                // whichever thread failed. Any error thrown while logging is caught and dropped.
                Handler(Looper.getMainLooper()).post {
                    try {
                        Log.e(
                            "AndroidRuntime",
                            "--->CockroachException:" + thread + "<---",
                            throwable
                        )
                    } catch (e: Throwable) {
                    }
                }
            }

            override fun onBandageExceptionHappened(throwable: Throwable) {
            }

            override fun onEnterSafeMode() {

            }

        })
    }

    /**
     * 初始化Toast
     */
    private fun initToast() {
        Toasty.Config.getInstance()
            .tintIcon(true) // optional (apply to all toasts)
            .setTextSize(16) // optional
            .allowQueue(false) // optional (prevents several Toastys from queuing)
            .apply() // required
    }

    /**
     * Each read of this property that finds it null rebuilds the client through aliOSSInit before
     * returning it.
     */
    var oss: OSSClient? = null
        get() {
            if (field == null) {
                aliOSSInit()
            }
            return field
        }

    private fun aliOSSInit() {
        // run() rather than start() executes the block on the calling thread, so oss is already
        // assigned when the getter goes on to return field.
        Thread { // 在主应用程序初始化 OSS。

            val tokenHost = APIACCOUNT.ossInfo
            // The credential provider takes the token endpoint from APIACCOUNT.ossInfo; the client
            // below uses the endpoint from ConstantValue.
            val credentialProvider = OSSAuthCredentialsProvider(tokenHost)

            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时15秒。
            conf.socketTimeout = 15 * 1000 // socket超时15秒。
            conf.maxConcurrentRequest = 5 // 最大并发请求数5个。
            conf.maxErrorRetry = 2 // 失败后最大重试次数2次。

            oss =
                OSSClient(sAppContext, ConstantValue.AliOSSconfig.endpoint, credentialProvider, conf)
            OSSLog.enableLog() // 开启OSS日志
        }.run()
    }

    /**
     * 初始化GreenDao
     */
    lateinit var daoSession: DaoSession
    /**
     * greenDAO's DevOpenHelper drops and recreates all tables when the schema version increases.
     * daoSession stays uninitialized until otherInit reaches this step.
     */
    private fun initGreenDao() {
        val devOpenHelper = DaoMaster.DevOpenHelper(sAppContext, "zhengtu_property_app.db")
        val db = devOpenHelper.writableDatabase
        val daoMaster = DaoMaster(db)
        daoSession = daoMaster.newSession()
    }

    /**
     * 初始化极光推送
     */
    private fun initJPush() {
        // Only the debug flag is set here.
        JPushInterface.setDebugMode(true)
    }

    private fun initSwipeBack() {

    }

    /**
     * 腾讯Bugly
     */
    private fun initBugly() {
        // Bugly is initialized once with defaults, and again at the end of this method with the
        // key and the strategy built below.
        CrashReport.initCrashReport(sAppContext)
        val context = sAppContext
        // 获取当前包名
        val packageName = context.packageName
        // 获取当前进程名
        val processName = Util.getProcessName(android.os.Process.myPid())
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(context)
        // Crashes are uploaded only from the process whose name equals the package name, or when
        // the name cannot be read. For example, a process named "<package>:push" gets false.
        strategy.setUploadProcess(processName == null || processName == packageName)


        // Channel, version and device ID lookups are grouped so a failure in any of them skips the
        // rest without stopping Bugly setup.
        try {
            strategy.appChannel = Util.getChannel(sAppContext, "")
            strategy.appVersion = Util.getVersion(sAppContext)
            val deviceId = DeviceUtils.getAndroidID()
            // An empty Android ID is replaced with a fixed placeholder so the strategy always
            // carries a device ID.
            strategy.deviceID = if (TextUtils.isEmpty(deviceId)) "123456" else deviceId
        } catch (e: Exception) {
            e.printStackTrace()
        }

        strategy.appPackageName = packageName
        // 初始化Bugly
        CrashReport.initCrashReport(context, ConstantValue.BuylyConfig.buglyKey, true, strategy)
    }

    /**
     * 获取进程名称
     */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // /proc/<pid>/cmdline holds the process name, padded or separated with NUL characters.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        // Reached only when reading the file threw; an empty but successful read returns the raw
        // line instead.
        return null
    }


    /**
     * 初始化OkGo请求
     */
    private fun initOkGo() {
        val params = HttpParams()

        val builder = OkHttpClient.Builder()

        //打印网络
        val loggingInterceptor = HttpLoggingInterceptor("OkGo")
        // BODY level logs full request and response bodies for every call made through OkGo.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        loggingInterceptor.setColorLevel(java.util.logging.Level.INFO)
        builder.addInterceptor(loggingInterceptor)

        //超时时间设置
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)      //全局的读取超时时间
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS)     //全局的写入超时时间
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)   //全局的连接超时时间

        // 全局的缓存模式
        OkGo.getInstance().init(sApplication)                     //必须调用初始化
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，不使用缓存
            .setCacheTime(36000 * 3000L)    //全局统一缓存时间
            .setRetryCount(0)         //全局统一超时重连次数
            .addCommonHeaders(setHeaders())                         //全局公共头
            .addCommonParams(params)
    }

    /**
     * 全局公共请求头
     */
    private fun setHeaders(): HttpHeaders {
        // Each header identifies the device and app: Android ID, model, SDK level with an
        // "android_os_" prefix, app version code, and client type "1".
        val headers = HttpHeaders()

        //machineId
        headers.put("machineId", DeviceUtils.getAndroidID())
        //machineName
        headers.put("machineName", DeviceUtils.getModel())
        //machineVersion
        headers.put("machineVersion", "android_os_" + DeviceUtils.getSDKVersionCode())
        //appVersion
        headers.put("appVersion", AppUtils.getAppVersionCode().toString())
        //clientType
        headers.put("clientType", "1")
        return headers
    }


    /**
     * 初始化PictureCompress
     */
    private fun initPictureCompress() {
        // On API 24 and later, this replaces the VM policy with one that enables no checks.
        if (Build.VERSION.SDK_INT >= 24) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
        }
    }

    private fun SDKINIT() {

    }

    fun getAppContext(): Context {
        return sAppContext
    }

    private fun initEasenob() {
        // The chat SDK is initialized before the login-state event is sent, so the state handler
        // runs against an initialized client.
        HuanXinUtil().init(sAppContext)

        val loginEvent = LoginEvent()
        HuanXinUserStateUtil.onEvent(loginEvent)
    }


    /**
     * Scans the running processes and returns the name of the one whose pid matches, or null if
     * none does.
     */
    private fun getAppName(pID: Int): String? {
        var processName: String? = null
        val am = sApplication.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        val iterator: Iterator<*> = processes.iterator()
        sAppContext.packageManager
        while (iterator.hasNext()) {
            val info: ActivityManager.RunningAppProcessInfo =
                iterator.next() as ActivityManager.RunningAppProcessInfo
            try {
                if (info.pid == pID) {
                    processName = info.processName
                    return processName
                }
            } catch (e: Exception) {
            }
        }
        return processName
    }


    private fun createSSLSocketFactory(): SSLSocketFactory {
        var ssfFactory: SSLSocketFactory? = null
        try {
            val sc: SSLContext = SSLContext.getInstance("TLS")
            // Null key and trust managers make the context use the platform defaults, seeded from
            // a new SecureRandom.
            sc.init(null, null, SecureRandom())
            ssfFactory = sc.getSocketFactory()
        } catch (e: java.lang.Exception) {
        }
        // If the context could not be created, ssfFactory is still null and this line throws.
        return ssfFactory!!
    }


    private fun initJpushLoginSdk() {
        JVerificationInterface.setDebugMode(true)
        JVerificationInterface.init(sApplication)
        JVerificationInterface.isInitSuccess()
        // The token is requested only when the SDK reports that the current network supports
        // verification.
        val checkVerifyEnable = JVerificationInterface.checkVerifyEnable(sApplication)
        if (!checkVerifyEnable) {
            Log.d("", "当前网络环境不支持认证")
        } else {
            // The request waits up to 5000 ms; a callback code of 2000 is logged as success with
            // the token and operator, and any other code is logged with its message.
            JVerificationInterface.getToken(
                sApplication,
                5000
            ) { code, content, operator ->
                if (code == 2000) {
                    Log.d(TAG, "token=$content, operator=$operator")
                } else {
                    Log.d(TAG, "code=$code, message=$content")
                }
            }
        }
    }

}
