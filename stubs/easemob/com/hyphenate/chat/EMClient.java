// Stand-in for Easemob's com.hyphenate.chat.EMClient: the chat client; the chat server's part (accounts, stored
// messages, groups) is kept in memory, and a test or the console hands in incoming messages through the static hooks.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private Context context;
    private EMOptions options;
    private String currentUser;
    private boolean networkUp = true;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
    }

    public synchronized Context getContext() {
        return context;
    }

    public synchronized EMOptions getOptions() {
        return options;
    }

    /** any non-empty user and password signs in (the server's accounts are not kept) */
    public void login(String username, String password, EMCallBack callBack) {
        int error = 0;
        String message = null;
        synchronized (this) {
            if (context == null) {
                error = EMError.GENERAL_ERROR;
                message = "EMClient is not initialised";
            } else if (username == null || username.trim().isEmpty()) {
                error = EMError.INVALID_USER_NAME;
                message = "invalid user name";
            } else if (password == null || password.isEmpty()) {
                error = EMError.INVALID_PASSWORD;
                message = "invalid password";
            } else {
                currentUser = username;
            }
        }
        if (callBack == null) return;
        if (error == 0) callBack.onSuccess();
        else callBack.onError(error, message);
    }

    public void logout(boolean unbindToken) {
        logout(unbindToken, null);
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        boolean wasLoggedIn;
        synchronized (this) {
            wasLoggedIn = currentUser != null;
            currentUser = null;
        }
        if (callBack == null) return;
        if (wasLoggedIn) callBack.onSuccess();
        else callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
    }

    public synchronized boolean isConnected() {
        return currentUser != null && networkUp;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** null when nobody is logged in */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    // ---- the chat server's side, for tests and the console ----

    /** a text from `from` to the logged-in user; null when nobody is logged in */
    public static EMMessage deliverTextMessage(String from, String text) {
        String user = instance.getCurrentUser();
        return user == null ? null : deliverTextMessage(from, user, text);
    }

    /** a text from `from` to user `to`, kept for `to` when not logged in */
    public static EMMessage deliverTextMessage(String from, String to, String text) {
        return instance.chatManager.receive(from, to, null, text);
    }

    /** a text from `from` in group `groupId`, to its member `to` */
    public static EMMessage deliverGroupTextMessage(String groupId, String from, String to, String text) {
        return instance.chatManager.receive(from, to, groupId, text);
    }

    /** the server knows a group */
    public static void putGroup(String groupId, String groupName, String extension) {
        instance.groupManager.putGroup(new EMGroup(groupId, groupName, extension));
    }

    /** the device's network to the chat server goes down (false) or comes back (true); the login is kept */
    public static void setNetworkUp(boolean up) {
        synchronized (instance) {
            instance.networkUp = up;
        }
    }

    /** logged out, no conversations, no groups, network up (between tests) */
    public static void reset() {
        synchronized (instance) {
            instance.currentUser = null;
            instance.networkUp = true;
        }
        instance.chatManager.clear();
        instance.groupManager.clear();
    }
}
