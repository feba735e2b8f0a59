package com.elrebex.b2c.simplifymallseller.home

import android.view.View
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.HomeFragment
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The home area's tests: signed in as the owner of the seeded shop 2001 (丽丽鲜果铺). */
abstract class HomeTestBase : AppTestBase() {

    fun signIn(shopId: String = "2001") {
        login()
        AccountManager.shopId = shopId
    }

    fun shop(shopId: String): JsonObject = server.state().shop(shopId)

    lateinit var main: ActivityController<MainActivity>

    /** MainActivity opens on its first tab, the workbench; returns the workbench's view once the shop is in. */
    fun openWorkbench(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil { home.view?.findViewById<TextView>(R.id.tv_shop_name)?.text?.isNotEmpty() == true }
        return home.requireView()
    }

    fun text(v: View, id: Int): String = v.findViewById<TextView>(id).text.toString()
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
