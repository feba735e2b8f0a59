// Stand-in for JPush's cn.jpush.android.api.JPushInterface: push state kept on the device, pushes handed in by a test.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean inited;
    private static boolean stopped;
    private static String registrationId = "";
    private static String alias = "";
    private static final Set<String> tags = new LinkedHashSet<>();
    private static final List<NotificationMessage> shown = new ArrayList<>();

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        inited = true;
        if (registrationId.isEmpty()) {
            // A random 18-character id is made on the device at init, unlike JPush, whose
            // registration id is given by its server after init and can still be empty for a
            // while.
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    /** empty until init */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        // The alias is stored at once and no result is reported, unlike JPush, which sets it
        // through its server and reports the outcome with the sequence to the app's
        // JPushMessageReceiver.
        alias = newAlias == null ? "" : newAlias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = "";
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static synchronized void clearAllNotifications(Context context) {
        shown.clear();
    }

    // ---- the device side, for tests and the console ----

    public static synchronized boolean isInited() {
        return inited;
    }

    public static synchronized String currentAlias() {
        return alias;
    }

    public static synchronized Set<String> currentTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** notifications shown since the last clearAllNotifications */
    public static synchronized List<NotificationMessage> shownNotifications() {
        return new ArrayList<>(shown);
    }

    /**
     * A push arrives: shown and broadcast to the app's JPushMessageReceiver (onNotifyMessageArrived).
     * Dropped (false) while push is not initialised or is stopped.
     */
    public static boolean deliverNotification(Context context, NotificationMessage message) {
        synchronized (JPushInterface.class) {
            if (!inited || stopped) return false;
            shown.add(message);
        }
        broadcast(context, JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, message);
        return true;
    }

    /** The user taps a shown notification: broadcast to the app's JPushMessageReceiver (onNotifyMessageOpened). */
    public static void openNotification(Context context, NotificationMessage message) {
        synchronized (JPushInterface.class) {
            shown.remove(message);
        }
        broadcast(context, JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, message);
    }

    /** Back to a fresh install (between tests). */
    public static synchronized void reset() {
        debugMode = false;
        inited = false;
        stopped = false;
        registrationId = "";
        alias = "";
        tags.clear();
        shown.clear();
    }

    private static void broadcast(Context context, String action, NotificationMessage message) {
        Intent intent = new Intent(action)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
