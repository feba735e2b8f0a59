/*
 * Keeps one JSON entry per Easemob id in a private SharedPreferences file named after this class.
 * save writes entries, getFromCache reads them and get adds an empty fallback. setMsgExt copies
 * the logged-in user's cached fields onto an outgoing message as attributes.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrebex.b2c.simplifymallseller.manager.AccountManager;
import com.elrebex.commonutils.CommonUtil;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;

/**
 * 环信用户信息缓存（环信 id → 用户 id、昵称、头像），保存在本地
 */
public class UserCacheManager {

    /**
     * Fetched on each call, from CommonUtil's application context.
     */
    private static SharedPreferences sp() {
        return CommonUtil.getInstance().getApplicationContext()
                .getSharedPreferences(UserCacheManager.class.getName(), Context.MODE_PRIVATE);
    }

    /**
     * 只从缓存取，没有时为 null
     */
    public static UserCacheInfo getFromCache(String huanxinId) {
        // A null id returns null without touching storage.
        if (huanxinId == null) return null;
        String json = sp().getString(huanxinId, null);
        return json == null ? null : new Gson().fromJson(json, UserCacheInfo.class);
    }

    /**
     * 取用户信息，缓存中没有时给出只有环信 id 的空信息
     */
    public static UserCacheInfo get(String huanxinId) {
        UserCacheInfo info = getFromCache(huanxinId);
        // Never returns null: a miss yields the id with three empty strings.
        return info != null ? info : new UserCacheInfo(huanxinId, "", "", "");
    }

    public static void save(String huanxinId, String userId, String nickName, String avatarUrl) {
        // Null or empty ids are not stored.
        if (huanxinId == null || huanxinId.isEmpty()) return;
        // Null values are saved as "", so a stored entry never holds null fields.
        UserCacheInfo info = new UserCacheInfo(huanxinId, nz(userId), nz(nickName), nz(avatarUrl));
        // apply writes to disk in the background, but the in-memory map updates at once, so a
        // following getFromCache already sees the entry.
        sp().edit().putString(huanxinId, new Gson().toJson(info)).apply();
    }

    /**
     * 发出的消息带上自己的昵称和头像
     */
    public static void setMsgExt(EMMessage message) {
        // If the logged-in user has no cached entry, all three attributes are sent as "".
        UserCacheInfo me = get(AccountManager.getAccountUserInfo_huanxinId());
        message.setAttribute("appUid", me.getAppUid());
        message.setAttribute("nickName", me.getNickName());
        message.setAttribute("avatarUrl", me.getAvatarUrl());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
