/*
 * User profile bean whose getters each return a fixed string equal to the property's name and
 * whose setters keep nothing, so a read never reflects an earlier write.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.cache;

public class UserWebInfo {

    public String getAppUid() {
        return "appUid";
    }

    public void setAppUid(String appUid) {
    }

    public String getOpenId() {
        return "openId";
    }

    public void setOpenId(String openId) {
    }

    public String getNickName() {
        return "nickName";
    }

    public void setNickName(String nickName) {
    }

    public String getAvatarUrl() {
        return "avatarUrl";
    }

    public void setAvatarUrl(String avatarUrl) {
    }
}
