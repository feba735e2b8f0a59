// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (a pushed notification).
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String notificationTitle;
    public String notificationContent;
    /** the JSON payload the app parses (PushMessageCommonBean) */
    public String notificationBigText;

    public NotificationMessage() {
    }

    public NotificationMessage(String title, String content, String bigText) {
        this.notificationTitle = title;
        this.notificationContent = content;
        this.notificationBigText = bigText;
    }

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", bigText=" + notificationBigText + "}";
    }
}
