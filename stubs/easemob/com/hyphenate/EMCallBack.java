// Stand-in for Easemob's com.hyphenate.EMCallBack (result of login / logout).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
