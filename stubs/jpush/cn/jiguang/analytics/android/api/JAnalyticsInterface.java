// Stand-in for JAnalytics' cn.jiguang.analytics.android.api.JAnalyticsInterface: events are kept on the device, nothing is uploaded.
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JAnalyticsInterface {
    private static boolean debugMode;
    private static boolean inited;
    private static String channel;
    private static final List<CountEvent> events = new ArrayList<>();

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        inited = true;
    }

    public static synchronized void setChannel(Context context, String newChannel) {
        channel = newChannel;
    }

    public static synchronized void onEvent(Context context, CountEvent event) {
        if (inited && event != null) events.add(event);
    }

    // ---- for tests ----

    public static synchronized String currentChannel() {
        return channel;
    }

    public static synchronized List<CountEvent> recordedEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized void reset() {
        debugMode = false;
        inited = false;
        channel = null;
        events.clear();
    }
}
