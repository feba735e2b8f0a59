package com.elrebex.b2c.simplifymallseller.home

import android.os.Looper
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.server.BackendServer
import com.google.gson.JsonObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** One backend replacement for the tests of the home area; the app reaches it through shop.api.base. */
object HomeBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("shop.api.base", it.baseUrl())
            System.setProperty("shop.h5.base", it.h5BaseUrl())
        }
    }

    fun shop(shopId: String): JsonObject = synchronized(server.state()) { server.state().shop(shopId) }
}

/** Signs in as a seeded user working in [shopId], as the login screen would leave it. */
fun signIn(userId: String = "1001", shopId: String = "2001") {
    HomeBackend.server
    val u = HomeBackend.server.state().user(userId)
    AccountManager.isLogin = true
    AccountManager.accountUserInfo_orgUserId = userId
    AccountManager.accountUserInfo_loginName = u.get("loginName").asString
    AccountManager.accountUserInfo_nickName = u.get("nickName").asString
    AccountManager.accountUserInfo_realName = u.get("realName").asString
    AccountManager.accountUserInfo_gender = u.get("gender").asString
    AccountManager.shopStatus = 1
    AccountManager.shopId = shopId
}

/** Runs the main looper until [cond] holds (the backend answers on OkHttp's threads, then on the main thread). */
fun waitFor(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for: $what")
        Thread.sleep(20)
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
