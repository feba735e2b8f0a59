/*
 * Turns a TagAliasBean into a single JPush call: setAlias, deleteAlias, setTags or cleanTags,
 * chosen by aliasAction and action. The sequence number is passed straight through to JPush, which
 * reports it back with the result of the operation.
 */
package com.elrebex.b2c.simplifymallseller.helper.message;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * 极光推送别名、标签的设置与删除
 */
public class TagAliasOperatorHelper {
    /** 设置 */
    public static final int ACTION_SET = 2;
    /** 删除 */
    public static final int ACTION_DELETE = 3;

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    /**
     * Example: aliasAction=false with action=3 calls cleanTags and ignores bean.tags, while
     * aliasAction=true with action=2 calls setAlias with bean.alias. Any action other than 2 or 3,
     * including the default 0 of a fresh bean, does nothing.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        // A null bean is dropped without any call.
        if (bean == null) return;
        if (bean.aliasAction) {
            if (bean.action == ACTION_SET) {
                JPushInterface.setAlias(context, sequence, bean.alias);
            } else if (bean.action == ACTION_DELETE) {
                // Deletion needs no value, so bean.alias is not read here.
                JPushInterface.deleteAlias(context, sequence);
            }
        } else if (bean.action == ACTION_SET) {
            JPushInterface.setTags(context, sequence, bean.tags);
        } else if (bean.action == ACTION_DELETE) {
            JPushInterface.cleanTags(context, sequence);
        }
    }

    /**
     * The fields are package-private, so code outside this package can only fill them through the
     * setters.
     */
    public static class TagAliasBean {
        int action;
        Set<String> tags;
        String alias;
        boolean aliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setTags(Set<String> tags) {
            this.tags = tags;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            this.aliasAction = aliasAction;
        }
    }
}
