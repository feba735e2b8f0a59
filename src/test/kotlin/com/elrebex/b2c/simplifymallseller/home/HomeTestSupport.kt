package com.elrebex.b2c.simplifymallseller.home

import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.google.gson.JsonObject

/** The home area's tests: signed in as the owner of the seeded shop 2001 (丽丽鲜果铺). */
abstract class HomeTestBase : AppTestBase() {

    fun signIn(shopId: String = "2001") {
        login()
        AccountManager.shopId = shopId
    }

    fun shop(shopId: String): JsonObject = server.state().shop(shopId)
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
