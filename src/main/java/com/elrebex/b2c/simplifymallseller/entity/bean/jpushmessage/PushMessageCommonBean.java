/*
 * Mirrors the extras JSON of a push notification: one nested content object that carries
 * targetCode and targetId. There are only getters, so values arrive only through deserialization.
 */
package com.elrebex.b2c.simplifymallseller.entity.bean.jpushmessage;

/**
 * 极光推送消息的附加内容 {"content": {"targetCode": "...", "targetId": "..."}}
 */
public class PushMessageCommonBean {
    /**
     * Null when the JSON has no content key.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /** 消息类型，决定点开后去哪个页面 */
        private String targetCode;
        /** 目标 id，多个时用逗号隔开（如 "店铺id,商品id"） */
        private String targetId;

        public String getTargetCode() {
            return targetCode;
        }

        public String getTargetId() {
            return targetId;
        }

        @Override
        public String toString() {
            // Prints both fields, e.g. ContentBean{targetCode='a', targetId='1,2'}.
            return "ContentBean{targetCode='" + targetCode + "', targetId='" + targetId + "'}";
        }
    }
}
