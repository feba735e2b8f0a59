// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerificationInterface: one-tap sign-in with the number a test or the console set on the device.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_TOKEN_OK = 2000;
    public static final int CODE_NOT_SUPPORTED = 2016;
    public static final int CODE_LOGIN_OK = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;
    private static final String TOKEN_PREFIX = "jv-";

    private static boolean debugMode;
    private static boolean inited;
    private static String phoneNumber;
    private static JVerifyUIConfig uiConfig;

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        inited = true;
    }

    public static synchronized boolean isInitSuccess() {
        return inited;
    }

    /** true only while the device has a number (the SIM) */
    public static synchronized boolean checkVerifyEnable(Context context) {
        return phoneNumber != null && !phoneNumber.isEmpty();
    }

    public static synchronized void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** code 2000 with the token, or 2016 when the device has no number */
    public static void getToken(Context context, int timeout, VerifyListener listener) {
        String phone = currentPhone();
        if (phone == null) answer(listener, CODE_NOT_SUPPORTED, "当前网络环境不支持认证");
        else answer(listener, CODE_TOKEN_OK, tokenFor(phone));
    }

    /** code 6000 with the login token, or 6001 when the device has no number */
    public static void loginAuth(Context context, VerifyListener listener) {
        String phone = currentPhone();
        if (phone == null) answer(listener, CODE_LOGIN_FAILED, "当前网络环境不支持认证");
        else answer(listener, CODE_LOGIN_OK, tokenFor(phone));
    }

    // ---- the device side, for tests, the console and the backend replacement ----

    /** the number of the device's SIM; null or "" for none */
    public static synchronized void setPhoneNumber(String phone) {
        phoneNumber = phone;
    }

    public static synchronized JVerifyUIConfig currentUIConfig() {
        return uiConfig;
    }

    public static String tokenFor(String phone) {
        return TOKEN_PREFIX + phone;
    }

    /** the number a token was issued for, or null when it is not a token of this service */
    public static String phoneOfToken(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) return null;
        return token.substring(TOKEN_PREFIX.length());
    }

    public static synchronized void reset() {
        debugMode = false;
        inited = false;
        phoneNumber = null;
        uiConfig = null;
    }

    private static synchronized String currentPhone() {
        return phoneNumber == null || phoneNumber.isEmpty() ? null : phoneNumber;
    }

    /** answers come later on the main thread, as the SDK's do */
    private static void answer(VerifyListener listener, int code, String content) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(code, content, ""));
    }
}
