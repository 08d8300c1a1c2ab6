/** Stand-in for OkGo 3's GetRequest (com.lzy.okgo.request): an HTTP GET, params go into the query. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(okhttp3.Request.Builder builder) {
        return builder.url(urlWithParams()).get();
    }
}
