// Stand-in: okhttputils 2.x is not served.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

public interface StringCallback {
    void onError(Request request, Exception e);

    void onResponse(String response);
}
