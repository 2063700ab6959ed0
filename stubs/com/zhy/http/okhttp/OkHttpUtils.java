// Stand-in: okhttputils 2.x is not served; sends with OkHttp 2 on the calling thread.
package com.zhy.http.okhttp;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private final Request.Builder builder = new Request.Builder();
    private HttpUrl.Builder url;
    private String content;

    public static OkHttpUtils get() {
        return new OkHttpUtils();
    }

    public static OkHttpUtils postString() {
        return new OkHttpUtils();
    }

    public OkHttpUtils url(String url) {
        this.url = HttpUrl.parse(url).newBuilder();
        return this;
    }

    public OkHttpUtils addHeader(String key, String value) {
        builder.addHeader(key, value);
        return this;
    }

    public OkHttpUtils addParams(String key, String value) {
        url.addQueryParameter(key, value);
        return this;
    }

    public OkHttpUtils content(String content) {
        this.content = content;
        return this;
    }

    public OkHttpUtils mediaType(MediaType mediaType) {
        // The body is built here from the content already set, so content must be called first;
        // the library builds the body later, so its call order does not matter.
        builder.post(RequestBody.create(mediaType, content));
        return this;
    }

    public OkHttpUtils build() {
        return this;
    }

    public void execute(StringCallback callback) {
        Request request = builder.url(url.build()).build();
        try {
            callback.onResponse(client.newCall(request).execute().body().string());
        } catch (IOException e) {
            callback.onError(request, e);
        }
    }
}
