package com.elrebex.b2c.simplifymallseller.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.AppTestBase
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.HomeFragment
import com.elrebex.b2c.simplifymallseller.server.BackendState
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The home area's tests: signed in as the owner of the seeded shop 2001 (丽丽鲜果铺). */
abstract class HomeTestBase : AppTestBase() {

    /**
     * Signs in with login()'s default account, then makes [shopId] the current shop instead of
     * letting the workbench pick one.
     */
    fun signIn(shopId: String = "2001") {
        login()
        AccountManager.shopId = shopId
    }

    fun shop(shopId: String): JsonObject = server.state().shop(shopId)

    /**
     * The seed gives the owner one shop: a second approved one (2101) of [busiType] is added to the server's state with
     * the owner as its staff, newest of the owner's shops; [removeSecondShop] takes it out again.
     */
    fun addSecondShop(busiType: Int): JsonObject {
        val st = server.state()
        // createTime is set to now so this is the newest of the owner's shops. The ids 2101 and
        // 7101 are fixed, so a second call without removeSecondShop adds duplicate rows.
        val shop = JsonParser.parseString("""{"shopId": "2101", "ownerUserId": "1001", "auditStatus": "1", "shopName": "丽丽流动果摊",
            "ownerName": "王丽", "phoneNum": "13800000001", "shopTypeCode": "1", "busiType": $busiType, "operatingState": "0", "imageUrl": "",
            "remark": "流动售卖", "notice": "", "province": "北京市", "provinceCode": "110000000000", "city": "北京市", "cityCode": "110100000000",
            "area": "海淀区", "areaCode": "110108000000", "address": "万寿路12号", "longitude": 116.2970, "latitude": 39.9075,
            "createTime": "${BackendState.now()}", "list": []}""").asJsonObject
        st.shops.add(shop)
        st.staff.add(JsonParser.parseString("""{"shopStaffId": "7101", "shopId": "2101", "shopUserId": "1001", "realName": "王丽",
            "duty": "店长", "phoneNum": "13800000001", "supportStatus": "1", "status": "1", "isOwner": "1"}""").asJsonObject)
        return shop
    }

    fun removeSecondShop() {
        val st = server.state()
        // removeIf drops every row with shopId 2101, duplicates included. It is a no-op when no
        // second shop was added.
        st.shops.removeIf { BackendState.str(it, "shopId") == "2101" }
        st.staff.removeIf { BackendState.str(it, "shopId") == "2101" }
    }

    /**
     * Set only by openWorkbench. Tests that read the activities it started must call openWorkbench
     * first.
     */
    lateinit var main: ActivityController<MainActivity>

    /** MainActivity opens on its first tab, the workbench; returns the workbench's view once the shop is in. */
    fun openWorkbench(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // tv_shop_name is filled only once the shop is in, so it serves as the "loaded" signal.
        waitUntil { home.view?.findViewById<TextView>(R.id.tv_shop_name)?.text?.isNotEmpty() == true }
        return home.requireView()
    }

    /** A list row's view as laid out on a 1080x1920 screen, scrolled to it (a row may fill the screen). */
    fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. The
        // scroll, measure and layout bind the row first, and the !! fails if the row is still
        // missing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun text(v: View, id: Int): String = v.findViewById<TextView>(id).text.toString()
}

/**
 * Null for a missing key and for JSON null. A number comes back as its text, so busiType 3 gives
 * "3".
 */
fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
