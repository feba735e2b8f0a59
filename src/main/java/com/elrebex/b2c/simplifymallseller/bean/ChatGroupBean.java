/*
 * Response holder for the current user's group chat: code and message plus one group with its id,
 * name and member avatar URLs. The private fields have no setters, so only reflective binding such
 * as Gson's fills them, and absent keys read as null.
 */
package com.elrebex.b2c.simplifymallseller.bean;

import java.util.List;

/**
 * 当前用户的群聊 {code, msg, data: {groupId, groupName, imageUrls}}（im/queryImGroup）
 */
public class ChatGroupBean {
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
        /** 环信群 id */
        private String groupId;
        private String groupName;
        /** 群成员头像 */
        private List<String> imageUrls;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }
    }
}
