/*
 * Read-only record of one chat user's ids, nickname and avatar URL. UserCacheManager stores it as
 * JSON through Gson, so the field names are the stored keys. Renaming a field makes existing
 * entries load that field as null.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.cache;

/**
 * 环信用户的昵称、头像缓存
 */
public class UserCacheInfo {

    private String huanxinId;
    private String appUid;
    private String nickName;
    private String avatarUrl;

    public UserCacheInfo(String huanxinId, String appUid, String nickName, String avatarUrl) {
        this.huanxinId = huanxinId;
        this.appUid = appUid;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public String getHuanxinId() {
        return huanxinId;
    }

    public String getAppUid() {
        return appUid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
