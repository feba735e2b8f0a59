// Stand-in for OkGo 3.0.4 (com.lzy.okgo): a request being built; execute() runs it on OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected int retryCount;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        retryCount = go.getRetryCount();
        if (go.getCommonParams() != null) params.put(go.getCommonParams());
        if (go.getCommonHeaders() != null) headers.put(go.getCommonHeaders());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The method, url and body of the OkHttp request. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public okhttp3.Request build() {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) builder.tag(tag);
        return builder.build();
    }

    /** onStart, then the call on OkHttp; convertResponse on OkHttp's thread; onSuccess/onError and onFinish on the main thread. */
    public void execute(final Callback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = build();
            } catch (Throwable e) {
                deliverError(callback, e, null);
                return;
            }
            enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback, 0);
        });
    }

    private void enqueue(Call call, final Callback<T> callback, final int tries) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                // A failed call is retried on any IOException here, unlike OkGo, which retries
                // only when the call timed out.
                if (tries < retryCount) {
                    enqueue(call.clone(), callback, tries + 1);
                    return;
                }
                deliverError(callback, e, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        deliverError(callback, new IOException("network error! http response code is " + code), response);
                        return;
                    }
                    T body = callback.convertResponse(response);
                    OkGo.getInstance().getDelivery().post(() -> {
                        callback.onSuccess(Response.success(body, response));
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    deliverError(callback, e, response);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback, Throwable e, okhttp3.Response raw) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(Response.error(e, raw));
            callback.onFinish();
        });
    }
}
