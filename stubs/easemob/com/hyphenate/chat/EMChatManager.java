// Stand-in for Easemob's com.hyphenate.chat.EMChatManager: conversations of the logged-in user, kept in memory.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    /** user -> (conversation id -> conversation): what the server keeps for each user */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public EMConversation getConversation(String id) {
        String user = client.getCurrentUser();
        if (user == null || id == null) return null;
        synchronized (store) {
            return conversations(user).get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = client.getCurrentUser();
        if (user == null || id == null) return null;
        synchronized (store) {
            Map<String, EMConversation> map = conversations(user);
            EMConversation conversation = map.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                map.put(id, conversation);
            }
            return conversation;
        }
    }

    /** conversation id -> conversation, for the logged-in user (empty when logged out) */
    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        if (user == null) return Collections.emptyMap();
        synchronized (store) {
            return new LinkedHashMap<>(conversations(user));
        }
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : getAllConversations().values()) count += c.getUnreadMsgCount();
        return count;
    }

    /** stored in the conversation with its receiver; fails when nobody is logged in */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null || message.getTo() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        message.setFrom(user);
        message.setMsgTime(System.currentTimeMillis());
        getConversation(message.conversationId(), typeOf(message.getChatType()), true).appendMessage(message);
        // The message is marked SUCCESS at once, even while setNetworkUp(false) is in force, and
        // it reaches no receiver. The Easemob SDK sends asynchronously and sets the status when
        // the server answers.
        message.setStatus(EMMessage.Status.SUCCESS);
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * the server hands a message from `from` to `user` (in group `groupId` when not null); listeners hear it (on the
     * main thread) when `user` is logged in
     */
    EMMessage receive(String from, String user, String groupId, String text) {
        EMMessage.ChatType chatType = groupId == null ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat;
        EMMessage message = EMMessage.createTxtReceiveMessage(text, from, groupId == null ? user : groupId, chatType);
        message.setStatus(EMMessage.Status.SUCCESS);
        synchronized (store) {
            Map<String, EMConversation> map = conversations(user);
            String id = message.conversationId();
            EMConversation conversation = map.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id, typeOf(chatType));
                map.put(id, conversation);
            }
            conversation.appendMessage(message);
        }
        if (user.equals(client.getCurrentUser())) {
            List<EMMessage> received = new ArrayList<>(Collections.singletonList(message));
            Runnable notify = () -> {
                for (EMMessageListener l : listeners) l.onMessageReceived(received);
            };
            // Listeners run on the main thread in this stub. The Easemob SDK calls
            // onMessageReceived on a background thread, so UI code in a listener needs no thread
            // switch here but does need one with the SDK.
            if (Looper.myLooper() == Looper.getMainLooper()) notify.run();
            else new Handler(Looper.getMainLooper()).post(notify);
        }
        return message;
    }

    void clear() {
        synchronized (store) {
            store.clear();
        }
        listeners.clear();
    }

    private Map<String, EMConversation> conversations(String user) {
        Map<String, EMConversation> map = store.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            store.put(user, map);
        }
        return map;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) return EMConversation.EMConversationType.GroupChat;
        if (chatType == EMMessage.ChatType.ChatRoom) return EMConversation.EMConversationType.ChatRoom;
        return EMConversation.EMConversationType.Chat;
    }
}
