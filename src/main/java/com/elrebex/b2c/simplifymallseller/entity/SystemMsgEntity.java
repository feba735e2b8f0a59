/*
 * A greenDAO entity that stores one received push notification as a local row. Each row is tagged
 * with the user who was logged in when it arrived, so rows can be filtered per account. The
 * all-fields constructor rebuilds a complete row in one call, and the empty one lets the fields be
 * filled through setters. The read state lives only here, as a boolean that setRead flips.
 */
package com.elrebex.b2c.simplifymallseller.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 系统消息（极光推送收到的通知），按登录用户保存在本地
 */
@Entity
public class SystemMsgEntity {
    /**
     * Boxed Long rather than long, so a new row can carry null until the database assigns its key.
     */
    @Id
    private Long id;
    /** 收到消息时登录的用户 orgUserId */
    private String loginUserId;
    private String notificationTitle;
    private String notificationContent;
    /**
     * targetId and targetCode have the same names as the fields of
     * PushMessageCommonBean.ContentBean.
     */
    private String targetId;
    /** yyyy-MM-dd HH:mm:ss */
    private String msgCreateTime;
    private String targetCode;
    private boolean isRead;

    public SystemMsgEntity(Long id, String loginUserId, String notificationTitle, String notificationContent,
            String targetId, String msgCreateTime, String targetCode, boolean isRead) {
        this.id = id;
        this.loginUserId = loginUserId;
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.targetId = targetId;
        this.msgCreateTime = msgCreateTime;
        this.targetCode = targetCode;
        this.isRead = isRead;
    }

    public SystemMsgEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoginUserId() {
        return this.loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getNotificationTitle() {
        return this.notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationContent() {
        return this.notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getMsgCreateTime() {
        return this.msgCreateTime;
    }

    public void setMsgCreateTime(String msgCreateTime) {
        this.msgCreateTime = msgCreateTime;
    }

    public String getTargetCode() {
        return this.targetCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    /**
     * The getter is isRead and the setter is setRead(read), so the JavaBean property name is read,
     * not isRead.
     */
    public boolean isRead() {
        return this.isRead;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }
}
