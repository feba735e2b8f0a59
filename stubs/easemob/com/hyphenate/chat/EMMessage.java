// Stand-in for Easemob's com.hyphenate.chat.EMMessage (a chat message kept in memory).
package com.hyphenate.chat;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    /**
     * Only text and video; Easemob's Type also has image, voice, file, location and command
     * messages.
     */
    public enum Type { TXT, VIDEO }

    public enum Direct { SEND, RECEIVE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    private final String msgId = UUID.randomUUID().toString();
    private final Type type;
    private final Direct direct;
    private final EMMessageBody body;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;
    private final Map<String, String> attributes = new HashMap<>();

    EMMessage(Type type, Direct direct, EMMessageBody body) {
        this.type = type;
        this.direct = direct;
        this.body = body;
    }

    /**
     * from is left null here, unlike Easemob, which sets it to the logged-in user.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT, Direct.SEND, new EMTextMessageBody(content));
        message.to = username;
        return message;
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String username) {
        EMMessage message = new EMMessage(Type.VIDEO, Direct.SEND, new EMVideoMessageBody(videoUri, thumbPath, timeLength));
        message.to = username;
        return message;
    }

    static EMMessage createTxtReceiveMessage(String content, String from, String to, ChatType chatType) {
        EMMessage message = new EMMessage(Type.TXT, Direct.RECEIVE, new EMTextMessageBody(content));
        message.from = from;
        message.to = to;
        message.chatType = chatType;
        message.unread = true;
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Status status() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** the conversation it belongs to: the other party, or the group */
    public String conversationId() {
        return direct == Direct.SEND || chatType != ChatType.Chat ? to : from;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public String toString() {
        return "EMMessage{" + type + " " + direct + " from=" + from + " to=" + to + " body=" + body + "}";
    }
}
