/*
 * OkGo callback that turns a response body into T with one shared Gson instance; the target type
 * comes from a constructor argument or from the subclass's generic argument. Subclasses handle
 * onSuccess and may override onError, which here only logs.
 */
package com.elrebex.b2c.simplifymallseller.callback;

import com.elrebex.commonutils.logcat.LoggerUtil;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * OkGo 回调：把接口返回的 {code,msg,data} JSON 用 Gson 解析成给定的 bean 类或 TypeToken 类型。
 * 业务码（code）由调用方在 onSuccess 里判断；网络错误与解析失败走 onError。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        // A Type passed to the constructor wins over a Class; with neither, the object must be a
        // subclass that fixes T, e.g. new JsonCallback<LoginBean>() {}, or the cast below fails.
        Type target = type != null ? type : clazz;
        if (target == null) {
            // 未指定类型时取子类声明的泛型参数
            Type superType = getClass().getGenericSuperclass();
            target = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        JsonReader reader = new JsonReader(body.charStream());
        try {
            T data = GSON.fromJson(reader, target);
            // Gson yields null for an empty body; throwing routes that case to onError. The
            // finally closes the response on success and failure alike.
            if (data == null) throw new IllegalStateException("empty response body");
            return data;
        } finally {
            response.close();
        }
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response == null ? null : response.getException();
        LoggerUtil.e("request failed: " + (e == null ? "unknown" : e.toString()), e);
    }
}
