/** Stand-in for OkGo 3's Request (com.lzy.okgo.request.base): url, headers, params, tag; execute(Callback)
 *  sends the call through OkHttp and delivers onStart/onSuccess/onError/onFinish on the main thread. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null value leaves the header out. */
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = urlParams.get(key);
            if (values == null) urlParams.put(key, values = new ArrayList<>());
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    /** The HTTP method and body of this request. */
    protected abstract okhttp3.Request.Builder generateRequest(okhttp3.Request.Builder builder);

    public okhttp3.Request buildOkRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) hb.add(e.getKey(), e.getValue());
        builder.headers(hb.build());
        if (tag != null) builder.tag(tag);
        return generateRequest(builder).build();
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Request<T, R> self = this;
        Runnable start = new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onStart(self);
                } catch (Throwable t) {
                    deliverError(main, callback, null, t);
                    return;
                }
                Call call;
                try {
                    OkHttpClient client = OkGo.getInstance().getOkHttpClient();
                    call = client.newCall(buildOkRequest());
                } catch (Throwable t) {
                    deliverError(main, callback, null, t);
                    return;
                }
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed call goes straight to onError with no retry. OkGo by default
                        // retries a timed-out call up to its retry count.
                        deliverError(main, callback, call, e);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response raw) {
                        // Every non-2xx answer becomes an error here. OkGo treats only 404 and 5xx
                        // this way and still converts other answers and reports them through
                        // onSuccess.
                        if (!raw.isSuccessful()) {
                            // The error body is read here so that onError can read it on the main thread.
                            try {
                                okhttp3.ResponseBody b = raw.body();
                                if (b != null) {
                                    byte[] bytes = b.bytes();
                                    raw = raw.newBuilder().body(okhttp3.ResponseBody.create(b.contentType(), bytes)).build();
                                }
                            } catch (IOException e) {
                                deliverError(main, callback, call, e);
                                return;
                            }
                            Response<T> error = Response.error(false, call, raw, new HttpException(raw));
                            deliver(main, callback, error, false);
                            return;
                        }
                        try {
                            T body = callback.convertResponse(raw);
                            deliver(main, callback, Response.success(false, body, call, raw), true);
                        } catch (Throwable t) {
                            deliver(main, callback, Response.<T>error(false, call, raw, t), false);
                        } finally {
                            raw.close();
                        }
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else main.post(start);
    }

    private void deliverError(Handler main, Callback<T> callback, Call call, Throwable t) {
        deliver(main, callback, Response.<T>error(false, call, null, t), false);
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response, final boolean success) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) callback.onSuccess(response);
                    else callback.onError(response);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    /** Url with the params appended to the query (used for GET). */
    protected String urlWithParams() {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("unexpected url: " + url);
        okhttp3.HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
            for (String v : e.getValue()) b.addQueryParameter(e.getKey(), v);
        }
        return b.build().toString();
    }

    protected static RequestBody emptyBody() {
        return RequestBody.create(null, new byte[0]);
    }
}
