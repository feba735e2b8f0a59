/*
 * Response holder for the user's organization list. Elements are typed Object, so when parsed with
 * Gson, as JsonCallback does, each JSON object becomes a map and each number a Double; callers
 * must cast.
 */
package com.elrebex.b2c.simplifymallseller.bean;

import java.util.List;

/**
 * 用户所属组织列表 {code, msg, data: {list}}
 */
public class QueryOrgListByOrgUserIdResultBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Object> list;

        public List<Object> getList() {
            return list;
        }
    }
}
