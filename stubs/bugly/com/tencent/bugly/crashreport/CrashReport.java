// Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport: keeps its settings, uploads nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static boolean initialized;
    private static String appId;
    private static boolean debug;
    private static UserStrategy strategy;

    /**
     * Only sets a flag and installs no crash handler, unlike Bugly.
     */
    public static synchronized void initCrashReport(Context context) {
        initialized = true;
    }

    /**
     * Only stores the arguments. Bugly's initCrashReport also captures crashes and uploads
     * reports, which this stub never does.
     */
    public static synchronized void initCrashReport(Context context, String newAppId, boolean isDebug, UserStrategy userStrategy) {
        initialized = true;
        appId = newAppId;
        debug = isDebug;
        strategy = userStrategy;
    }

    // ---- for tests ----

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized String currentAppId() {
        return appId;
    }

    public static synchronized UserStrategy currentStrategy() {
        return strategy;
    }

    public static class UserStrategy {
        private boolean uploadProcess = true;
        private String appChannel;
        private String appVersion;
        private String deviceID;
        private String appPackageName;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean upload) {
            uploadProcess = upload;
            return this;
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public UserStrategy setAppChannel(String channel) {
            appChannel = channel;
            return this;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public UserStrategy setAppVersion(String version) {
            appVersion = version;
            return this;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public UserStrategy setDeviceID(String id) {
            deviceID = id;
            return this;
        }

        public String getAppPackageName() {
            return appPackageName;
        }

        public UserStrategy setAppPackageName(String packageName) {
            appPackageName = packageName;
            return this;
        }
    }
}
