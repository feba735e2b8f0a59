/*
 * A JPush broadcast receiver that holds no state and forwards each notification to
 * JpushMessageDealHelper. Arrivals go to parseMessageReciviced, and taps go to openNotification
 * together with the Context.
 */
package com.elrebex.b2c.simplifymallseller.helper.message;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 功能描述：极光推送的接收者：收到的通知存入系统消息，点开的通知按类型打开页面
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        JpushMessageDealHelper.getIntace().parseMessageReciviced(message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        JpushMessageDealHelper.getIntace().openNotification(context, message);
    }
}
