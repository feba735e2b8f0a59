// Stand-in for JVerification's cn.jiguang.verifysdk.api.VerifyListener (result of getToken / loginAuth).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
