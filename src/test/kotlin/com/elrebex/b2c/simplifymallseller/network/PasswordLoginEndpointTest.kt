/*
 * Calls the password-login endpoint through OkGo with the app's JsonCallback, so the same
 * JSON-to-LoginBean parsing the app uses runs against the test backend. passwordLogin posts the
 * login name and password, keeps the parsed body from onSuccess and waits until it is set; the
 * test then checks one accepted password and one refused password.
 */
package com.elrebex.b2c.simplifymallseller.network

import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.bean.LoginBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's OkGo + JsonCallback path against the backend replacement: the answer fills the app's LoginBean. */
class PasswordLoginEndpointTest : AppTestBase() {

    private fun passwordLogin(password: String): LoginBean {
        var answer: LoginBean? = null
        OkGo.post<LoginBean>(APIACCOUNT.passwordLoginUrl)
            .upJson(JSONObject().put("loginName", OWNER_PHONE).put("password", password))
            .execute(object : JsonCallback<LoginBean>(LoginBean::class.java) {
                // Only onSuccess is overridden, so a refused login has to arrive here as a parsed
                // body with a failing code; a transport error would leave answer null.
                override fun onSuccess(response: Response<LoginBean>) {
                    answer = response.body()
                }
            })
        waitUntil { answer != null }
        return answer!!
    }

    @Test
    fun rightPasswordGivesTheUserAndWrongOneIsRefused() {
        val ok = passwordLogin(PASSWORD)
        assertTrue(RespCode.isSuccess(ok.code))
        assertEquals("1001", ok.data.shopUserId)
        assertEquals(OWNER_PHONE, ok.data.loginName)
        assertFalse(ok.data.token.isNullOrEmpty())

        val refused = passwordLogin("wrong99")
        assertFalse(RespCode.isSuccess(refused.code))
        // A refusal carries no data, only a failing code and a message.
        assertNull(refused.data)
        assertFalse(refused.msg.isNullOrEmpty())
    }

}
