// Stand-in for OkGo 3.0.4 (com.lzy.okgo): a GET request; params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            httpUrl.addQueryParameter(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(httpUrl.build()).get();
    }
}
