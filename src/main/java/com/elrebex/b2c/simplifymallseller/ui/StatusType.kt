/*
 * Top-level helpers for routing by shop status, checking shop ownership and opening a private
 * chat. None of them holds state; each one reads shared managers or starts an activity.
 */
package com.elrebex.b2c.simplifymallseller.ui

import android.content.Context

import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.PrivateChatActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.CreateshopActivity
import com.elrebex.commonuimoudle.ext.startAct

/**
 * Only a status of exactly 0 opens CreateshopActivity. A null status or any other value, such as 1
 * or -1, opens MainActivity.
 */
fun setState(context: Context, status: Int?) {
    if (status == null || status != 0) {
        context.startAct(MainActivity::class.java)
    } else {
        context.startAct(CreateshopActivity::class.java)
    }
}

/**
 * The comparison is against the string "1", so null or any other value yields false.
 */
fun isShopOwner(): Boolean {
    return AccountManager.shopOwner == "1"
}
fun imChat(ctx: Context, huanXinId:String){

    // With no cached user, the chat still opens, with an empty nickname and a null uid and avatar.
    val userInfo = UserCacheManager.getFromCache(huanXinId)
    val nickName = userInfo?.nickName ?: ""
    PrivateChatActivity.goChatActivity(ctx,huanXinId,nickName,userInfo?.appUid,userInfo?.avatarUrl,1,null)

}
