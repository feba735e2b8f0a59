/*
 * Helpers for the JPush setup: reading the app key from manifest meta-data, getting the device's
 * ANDROID_ID and checking tag and alias strings.
 */
package com.elrebex.b2c.simplifymallseller.util.jpush;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.regex.Pattern;

/**
 * 极光推送用到的小工具
 */
public class ExampleUtil {
    private static final String KEY_APP_KEY = "JPUSH_APPKEY";
    /**
     * The whole string must be 1 to 40 characters from the CJK range, digits, letters and the
     * listed symbols; for example, "shop_01" matches and "a b" fails on the space.
     */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]{1,40}$");

    /** manifest 中配置的极光 AppKey，没有时为 null */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data block or a missing key both give null.
            return ai.metaData == null ? null : ai.metaData.getString(KEY_APP_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ID comes back as an empty string.
        return id == null ? "" : id;
    }

    /** 别名、标签只能是汉字、字母、数字和 _!@#$&*+=.| */
    public static boolean isValidTagAndAlias(String s) {
        // null is rejected instead of causing a NullPointerException in the matcher.
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
