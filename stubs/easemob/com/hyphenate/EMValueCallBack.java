// Stand-in for Easemob's com.hyphenate.EMValueCallBack (a value or an error).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
