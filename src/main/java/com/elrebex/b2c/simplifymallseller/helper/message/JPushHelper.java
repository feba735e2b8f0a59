/*
 * Wraps the JPush SDK for the application context. InitJpush starts the SDK and logs the app key
 * and registration id, and stop and resume pause and restart delivery. The alias and tag methods
 * build a TagAliasBean and hand it to TagAliasOperatorHelper. Every alias or tag request takes the
 * next value of one shared sequence counter, so each handleAction call carries its own number.
 * getUserAlias supplies the alias to set, or null when there is no valid one.
 */
package com.elrebex.b2c.simplifymallseller.helper.message;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo;
import com.elrebex.b2c.simplifymallseller.manager.AccountManager;
import com.elrebex.b2c.simplifymallseller.util.jpush.ExampleUtil;
import com.elrebex.commonutils.logcat.LoggerUtil;

import java.util.LinkedHashSet;

/**
 * Description: Jpush的工具类
 */
public class JPushHelper {
    private static JPushHelper jPushHelper = null;
    /**
     * Starts at 0 and is raised before each alias or tag request, so the first request carries 1.
     */
    private int sequence = 0;

    private JPushHelper() {
    }

    /**
     * Lazy singleton checked under a class lock on every call, so concurrent first calls still
     * share one instance.
     */
    public static JPushHelper getIntace() {
        synchronized (JPushHelper.class) {
            if (jPushHelper == null) {
                jPushHelper = new JPushHelper();
            }
            return jPushHelper;
        }
    }

    /**
     * 初始化极光推送
     */
    public void InitJpush() {
        JPushInterface.init(MApplicationInfo.sAppContext);
        // Runs right after init. If the registration id is not yet available, only the failure
        // line is logged.
        getMessage();
    }

    public void LogOutJpush() {
        JPushInterface.stopPush(MApplicationInfo.sAppContext);
    }

    public void ReloginJpush() {
        JPushInterface.resumePush(MApplicationInfo.sAppContext);
    }


    public String getRegistrationID() {
        String rId = JPushInterface.getRegistrationID(MApplicationInfo.sAppContext);
        return rId;

    }

    /**
     * 获取极光的注册ID并打印日志
     */
    private String getMessage() {
        String appKey = ExampleUtil.getAppKey(MApplicationInfo.sAppContext);
        LoggerUtil.e("appKey:------------------------" + appKey);
        ExampleUtil.getDeviceId(MApplicationInfo.sAppContext);
        String rId = JPushInterface.getRegistrationID(MApplicationInfo.sAppContext);
        if (!TextUtils.isEmpty(rId)) {
            LoggerUtil.e("RegId:------------------------" + rId);
        } else {
            LoggerUtil.e("Get registration fail, JPush init failed!");
        }
        return rId;
    }


    public void setAliasAction(String alias) {

        // A null or empty alias becomes a delete request instead of a set with an empty value.
        if (TextUtils.isEmpty(alias)) {
            sequence++;
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            // 3：删除别名
            tagAliasBean.setAction(3);
            tagAliasBean.setAlias("");
            tagAliasBean.setAliasAction(true);
            TagAliasOperatorHelper.getInstance().handleAction(MApplicationInfo.sAppContext, sequence, tagAliasBean);
            return;
        }
        sequence++;
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // 2：设置别名
        tagAliasBean.setAction(2);
        tagAliasBean.setAlias(alias);
        tagAliasBean.setAliasAction(true);
        TagAliasOperatorHelper.getInstance().handleAction(MApplicationInfo.sAppContext, sequence, tagAliasBean);
    }

    /**
     * 为极光推送设置标签
     */
    public void setTagAction(LinkedHashSet<String> sets) {

        // Null or empty sets send no request and do not advance the sequence.
        if (sets == null || sets.size()==0){
            //可以考虑直接清除所有的标签
            return;
        }
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.setAction(2);
        sequence++;
        tagAliasBean.setTags(sets);
        tagAliasBean.setAliasAction(false);
        TagAliasOperatorHelper.getInstance().handleAction(MApplicationInfo.sAppContext, sequence, tagAliasBean);
    }


    public String getUserAlias() {
        // The alias is the logged-in user's orgUserId. When logged out it is empty and the method
        // returns null, as it also does for a value that fails ExampleUtil's format check.
        String alias = AccountManager.INSTANCE.isLogin()?AccountManager.getAccountUserInfo_orgUserId():"";
        if (TextUtils.isEmpty(alias)) {
            LoggerUtil.e("Alias不能为空");
            return null;
        }

        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            LoggerUtil.e("Alias格式错误");
            return null;
        }

        return alias;
    }

}
