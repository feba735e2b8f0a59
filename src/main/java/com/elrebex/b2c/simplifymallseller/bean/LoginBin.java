/*
 * Logged-in user record carried by LoginBean: token, account and profile fields, and the huanxinId
 * and huanxinPassword pair. Every field is a String except status, and the class has getters only.
 */
package com.elrebex.b2c.simplifymallseller.bean;

/**
 * 登录用户信息；status 为 0 时还没有店铺
 */
public class LoginBin {
    private String token;
    private String shopUserId;
    private String realName;
    private String loginName;
    private String nickName;
    private String gender;
    private String huanxinId;
    private String huanxinPassword;
    private String birthday;
    private String headImageUrl;
    private String createTime;
    private String selfIntroduction;
    /**
     * A primitive int keeps its default 0 when the key is missing from the JSON, so a response
     * without status reads like a user with no shop yet.
     */
    private int status;

    public String getToken() {
        return token;
    }

    public String getShopUserId() {
        return shopUserId;
    }

    public String getRealName() {
        return realName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGender() {
        return gender;
    }

    public String getHuanxinId() {
        return huanxinId;
    }

    public String getHuanxinPassword() {
        return huanxinPassword;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public int getStatus() {
        return status;
    }
}
