/*
 * Login and registration response; getData returns the LoginBin user, or null when the response
 * carries no data.
 */
package com.elrebex.b2c.simplifymallseller.bean;

/**
 * 登录、注册接口返回 {code, msg, data: 登录用户}
 */
public class LoginBean {
    private String code;
    private String msg;
    private LoginBin data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LoginBin getData() {
        return data;
    }
}
