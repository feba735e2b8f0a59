package com.elrebex.b2c.simplifymallseller

import android.os.Looper
import com.elrebex.b2c.simplifymallseller.bean.LoginBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.server.BackendServer
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import org.json.JSONObject
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the app's tests: one backend replacement on 127.0.0.1 for the whole run, the app's API, H5 and
 * place-search bases pointed at it (before the app first reads them), the main looper idled until answers are in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        const val OWNER_PHONE = "13800000001"
        const val PASSWORD = "abc123"

        /**
         * Lazy, so the first test that touches it starts the server, and later tests reuse it.
         * Port 0 lets the server take any free port.
         */
        @JvmStatic
        val server: BackendServer by lazy {
            BackendServer.start(0).also {
                // The properties are set before `server` returns, so no app code can read a base
                // URL before it points here.
                System.setProperty("shop.api.base", it.baseUrl())
                System.setProperty("shop.h5.base", it.h5BaseUrl())
                System.setProperty("tencent.place.search", it.placeSearchUrl())
            }
        }
    }

    /** The account lives in an app-wide object whose preferences outlive a test: each test starts logged out. */
    @Before
    fun startBackend() {
        // Reading the property forces the lazy start before any screen or request reads the base
        // URLs.
        server
        AccountManager.clearUser()
    }

    /**
     * Idles the main looper until [done] holds (OkGo answers on the main thread); fails after 10 s. A [clockStep] runs
     * the clock that far on each round (the refresh layout animates).
     */
    fun waitUntil(clockStep: Duration = Duration.ZERO, done: () -> Boolean) {
        // The deadline uses the wall clock, not the looper's clock, because answers arrive from a
        // real network thread.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // With Duration.ZERO this runs only what is already due and leaves the clock where it
            // is.
            shadowOf(Looper.getMainLooper()).idleFor(clockStep)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for the app" }
            // Gives the network thread time to post its answer before the next round.
            Thread.sleep(10)
        }
    }

    /** Logs in as the password login does: shopUser/passwordLogin, then AccountManager.userLogin. */
    fun login(phone: String = OWNER_PHONE, password: String = PASSWORD) {
        var answer: LoginBean? = null
        OkGo.post<LoginBean>(APIACCOUNT.passwordLoginUrl)
            .upJson(JSONObject().put("loginName", phone).put("password", password))
            .execute(object : JsonCallback<LoginBean>(LoginBean::class.java) {
                override fun onSuccess(response: Response<LoginBean>) {
                    answer = response.body()
                }
            })
        waitUntil { answer != null }
        // A null `data` is the server's refusal. Its `msg` goes into the failure so the reason
        // shows.
        val bin = answer!!.data ?: error("login refused: ${answer!!.msg}")
        // A missing token is stored as an empty string.
        AccountManager.userLogin(bin, bin.token ?: "")
    }
}
