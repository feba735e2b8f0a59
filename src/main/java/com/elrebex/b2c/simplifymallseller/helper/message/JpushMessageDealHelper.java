/*
 * Handles incoming JPush notifications for the message centre. parseMessageReciviced parses the
 * big-text JSON, stores a SystemMsgEntity row for the logged-in user through the greenDAO session,
 * then tells MessageUnReadHelper and the current subscriber of getObservable that something new
 * arrived. The query methods filter rows by the current orgUserId, so each account sees only its
 * own messages, while markMsgRead and removeConverssation change single rows. Opened notifications
 * are passed to JPushMsgUserOpenHelper for routing.
 */
package com.elrebex.b2c.simplifymallseller.helper.message;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;

import com.google.gson.Gson;
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo;
import com.elrebex.b2c.simplifymallseller.db.SystemMsgEntityDao;
import com.elrebex.b2c.simplifymallseller.entity.SystemMsgEntity;
import com.elrebex.b2c.simplifymallseller.entity.bean.jpushmessage.PushMessageCommonBean;
import com.elrebex.b2c.simplifymallseller.manager.AccountManager;
import com.elrebex.commonutils.logcat.LoggerUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：极光推送的消息处理类
 */
public class JpushMessageDealHelper {

    private JpushMessageDealHelper() {

    }

    private static class SingletonHolder {
        static JpushMessageDealHelper helper = new JpushMessageDealHelper();
    }

    public static JpushMessageDealHelper getIntace() {
        return SingletonHolder.helper;
    }

    /**
     * Built once by getObservable. Its subscribe step stores the emitter below, so only the most
     * recent subscriber's emitter is kept.
     */
    private Observable<String> onMesResivceObservable;
    // 告诉外面，我有了新的消息了

    private ObservableEmitter<String> mObservableEmitter;
    private Gson gson;

    /**
     * 处理用户打开的通知消息(包括自动打开或者手动打开)
     */
    public void openNotification(Context context, NotificationMessage notificationMessage) {
        try {
            JPushMsgUserOpenHelper.getInstance().dealWithUserOpenMsg(context, notificationMessage);
        } catch (Exception e) {
            LoggerUtil.e("ContentValuesUnexpected: extras is not a valid json", e);

        }
    }

    /**
     * 接收到极光消息
     */
    public void parseMessageReciviced(NotificationMessage message) {
        // Title and content become the stored row's text, while the big text carries the JSON
        // payload.
        String title = message.notificationTitle;
        String msgContent = message.notificationContent;
        String messageJson = message.notificationBigText;
        if (gson == null) {
            gson = new Gson();
        }
        try {
            PushMessageCommonBean pushMessageCommonBean = gson.fromJson(messageJson, PushMessageCommonBean.class);
            PushMessageCommonBean.ContentBean content = pushMessageCommonBean.getContent();
            // A parse failure is printed and skips both saving and notifying. A null content block
            // skips saving but still notifies.
            saveAMessageToLocation(title, msgContent, content);
            // 回调出去
            notificationUINewMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Observable<String> getObservable() {
        if (onMesResivceObservable == null) {
            // Each new subscription replaces mObservableEmitter. Nothing is emitted until
            // parseMessageReciviced runs, and the emitter is never completed.
            onMesResivceObservable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    mObservableEmitter = e;
                }
            });
        }
        return onMesResivceObservable;
    }

    // 在用户有了最新的一条消息或者打开了已读状态之后,所有的消息应该重新从新读取
    private void notificationUINewMessage() {
        // The unread helper is told first. The value "1" pushed next carries nothing beyond the
        // signal that a message arrived.
        MessageUnReadHelper.getInstance().onResivceJPushMessageCall();
        if (mObservableEmitter != null) {
            mObservableEmitter.onNext("1");
        }
    }

    private void saveAMessageToLocation(String title, String msgContent, PushMessageCommonBean.ContentBean content) {
        //保存的时候存储的是用户的Id "orgUserId",这个就只能在登陆以后才能查询
        if (content == null || !AccountManager.INSTANCE.isLogin())
            return;
        // The row is stored against the current orgUserId with the receive time both in
        // milliseconds and as yyyy-MM-dd HH:mm:ss text, along with targetId, targetCode and false
        // as its last argument.
        SystemMsgEntity systemMsgEntity = new SystemMsgEntity(System.currentTimeMillis(),
                AccountManager.getAccountUserInfo_orgUserId(), title, msgContent, content.getTargetId(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()), content.getTargetCode(), false);
        MApplicationInfo.INSTANCE.getDaoSession().getSystemMsgEntityDao().insertOrReplace(systemMsgEntity);


    }


    /**
     * Returns only rows whose LoginUserId equals the current orgUserId. A database error yields an
     * empty list instead of throwing.
     */
    public List<SystemMsgEntity> loadAllSysConversationList() {
        try {
            SystemMsgEntityDao systemMsgEntityDao = MApplicationInfo.INSTANCE.getDaoSession().getSystemMsgEntityDao();
            List<SystemMsgEntity> list = systemMsgEntityDao.queryBuilder()
                    .where(SystemMsgEntityDao.Properties.LoginUserId.eq(AccountManager.getAccountUserInfo_orgUserId()))
                    .build().list();

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<SystemMsgEntity>();
        }
    }

    /**
     * Adds IsRead == false to the same user filter, and both conditions must hold.
     */
    public List<SystemMsgEntity> quaryAllMeesageUnread() {
        try {
            List<SystemMsgEntity> list = MApplicationInfo.INSTANCE.getDaoSession().getSystemMsgEntityDao().
                    queryBuilder()
                    .where(SystemMsgEntityDao.Properties.LoginUserId.eq(AccountManager.getAccountUserInfo_orgUserId()),
                            SystemMsgEntityDao.Properties.IsRead.eq(false))
                    .build().list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<SystemMsgEntity>();
        }

    }

    public int getUnReadMessageCount() {
        List<SystemMsgEntity> systemMsgEntities = quaryAllMeesageUnread();
        // The query already turns errors into an empty list, so a failed read counts as 0.
        return systemMsgEntities == null ? 0 : systemMsgEntities.size();
    }

    /**
     * Null is ignored; otherwise the row is deleted through the DAO.
     */
    public void removeConverssation(SystemMsgEntity msgEntity) {
        if (msgEntity == null)
            return;
        MApplicationInfo.INSTANCE.getDaoSession().getSystemMsgEntityDao().delete(msgEntity);
    }

    public void markMsgRead(SystemMsgEntity systemMsgEntity) {
        // Rows of another account are left untouched. For the current account, the flag is set on
        // the entity and written back with update.
        if (!systemMsgEntity.getLoginUserId().equals(AccountManager.getAccountUserInfo_orgUserId()))
            return;
        systemMsgEntity.setRead(true);
        MApplicationInfo.INSTANCE.getDaoSession().getSystemMsgEntityDao().update(systemMsgEntity);
    }
}
