/*
 * Runs JsonCallback against real HTTP answers. A JDK HttpServer on a free local port serves one
 * fixed body per path. post sends a JSON request through OkGo and pumps the main looper until the
 * Recorder subclass sees onFinish. Recorder keeps the success and error responses and notes
 * whether onStart and onSuccess ran on the main thread, and each test checks which response was
 * filled.
 */
package com.elrebex.b2c.simplifymallseller.callback

import android.os.Looper
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.network.BaseBean
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * JsonCallback: the {code,msg,data} answer is parsed into the bean on success and on a business error code;
 * a malformed answer ends in onError. Requests go through OkGo to a local HTTP server, callbacks come back
 * on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class JsonCallbackTest {

    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound
        // once the server has started.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        answer("/ok", """{"code":"0","msg":"成功","data":"shop-42"}""")
        answer("/fail", """{"code":"1001","msg":"密码错误","data":null}""")
        answer("/bad", """<html>502 Bad Gateway</html>""")
        answer("/generic", """{"code":"0","msg":"","data":{"list":["a","b"]}}""")
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /**
     * Registers a handler that drains the request body, then replies 200 with the given body as
     * UTF-8 JSON and an exact content length.
     */
    private fun answer(path: String, body: String) {
        server.createContext(path) { exchange ->
            exchange.requestBody.readBytes()
            val bytes = body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /**
     * Takes either a Class or a TypeToken's Type, as JsonCallback does, so the same recorder
     * covers plain and generic beans.
     */
    private class Recorder<T>(clazzOrType: java.lang.reflect.Type) : JsonCallback<T>(clazzOrType) {
        var success: Response<T>? = null
        var error: Response<T>? = null
        var finished = false
        var startedOnMain = false
        var successOnMain = false

        override fun onStart(request: com.lzy.okgo.request.base.Request<T, out com.lzy.okgo.request.base.Request<*, *>>?) {
            startedOnMain = Looper.myLooper() == Looper.getMainLooper()
        }

        override fun onSuccess(response: Response<T>?) {
            successOnMain = Looper.myLooper() == Looper.getMainLooper()
            success = response
        }

        /**
         * Calls super so JsonCallback's own error handling still runs before the response is kept.
         */
        override fun onError(response: Response<T>?) {
            super.onError(response)
            error = response
        }

        /**
         * This is the flag that post waits on. It stays false until OkGo ends the request, whether
         * it succeeded or failed.
         */
        override fun onFinish() {
            finished = true
        }
    }

    private fun <T> post(path: String, callback: Recorder<T>): Recorder<T> {
        // retryCount(0) keeps each path to a single request, and the tag ties the request to this
        // test instance.
        OkGo.post<T>(base + path).tag(this).retryCount(0).upJson("{\"phone\":\"13800000000\"}").execute(callback)
        val deadline = System.currentTimeMillis() + 10_000
        // Callbacks are posted to the main looper, which Robolectric runs only when idled. The
        // loop therefore idles it and sleeps briefly until onFinish arrives or ten seconds pass.
        while (!callback.finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("request did not finish", callback.finished)
        return callback
    }

    @Test
    fun successAnswerIsParsedIntoTheBean() {
        val cb = post("/ok", Recorder<SuccessBean>(SuccessBean::class.java))
        assertNull(cb.error)
        val body = cb.success!!.body()
        assertEquals("0", body.code)
        assertEquals("成功", body.msg)
        assertEquals("shop-42", body.data)
        // Code 0 is the success code here, and RespCode.isSuccess must agree with the parsed bean.
        assertTrue(RespCode.isSuccess(body.code))
        assertTrue(cb.startedOnMain)
        assertTrue(cb.successOnMain)
    }

    @Test
    fun typeTokenGivesTheGenericBean() {
        val type = object : TypeToken<BaseBean<Map<String, List<String>>>>() {}.type
        val cb = post("/generic", Recorder<BaseBean<Map<String, List<String>>>>(type))
        val body = cb.success!!.body()
        assertEquals(listOf("a", "b"), body.data!!["list"])
    }

    @Test
    fun businessErrorCodeStillReachesOnSuccessWithItsMessage() {
        // A non-zero code is a business error, not a transport one. The bean still arrives through
        // onSuccess, and only the code and isSuccess show the failure.
        val cb = post("/fail", Recorder<SuccessBean>(SuccessBean::class.java))
        assertNull(cb.error)
        val body = cb.success!!.body()
        assertEquals("1001", body.code)
        assertEquals("密码错误", body.msg)
        assertFalse(RespCode.isSuccess(body.code))
        assertFalse(body.isSuccess)
    }

    @Test
    fun malformedJsonEndsInOnError() {
        // The HTML body cannot be parsed as the bean, so the response reaches onError with no body
        // and an exception attached.
        val cb = post("/bad", Recorder<SuccessBean>(SuccessBean::class.java))
        assertNull(cb.success)
        assertNotNull(cb.error)
        assertNull(cb.error!!.body())
        assertNotNull(cb.error!!.exception)
    }
}
