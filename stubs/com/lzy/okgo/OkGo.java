/** Stand-in for OkGo 3's OkGo (com.lzy.okgo): entry point; sends real HTTP through one shared OkHttp 3 client.
 *  Setting: system property backend.url (e.g. http://127.0.0.1:8080). When set, every request goes to that base
 *  with the original path and query, the original host in the Host header and in X-Original-Host. */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {

    private static volatile OkGo instance;

    private final OkHttpClient okHttpClient;
    private Application context;

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new BackendInterceptor())
                .build();
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) instance = new OkGo();
            }
        }
        return instance;
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Handler of the main looper: callbacks are delivered through it. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Cancels the running calls whose tag equals the given one. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Points every request at the backend.url base, keeping path and query and the original host. */
    static final class BackendInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
            Request request = chain.request();
            String backend = System.getProperty("backend.url");
            if (backend == null || backend.trim().isEmpty()) return chain.proceed(request);
            HttpUrl base = HttpUrl.parse(backend.trim());
            if (base == null) return chain.proceed(request);
            HttpUrl original = request.url();
            String prefix = base.encodedPath();
            if (prefix.endsWith("/")) prefix = prefix.substring(0, prefix.length() - 1);
            HttpUrl target = original.newBuilder()
                    .scheme(base.scheme())
                    .host(base.host())
                    .port(base.port())
                    .encodedPath(prefix + original.encodedPath())
                    .build();
            String host = original.host();
            int defaultPort = HttpUrl.defaultPort(original.scheme());
            if (original.port() != defaultPort) host = host + ":" + original.port();
            Request routed = request.newBuilder()
                    .url(target)
                    .header("Host", host)
                    .header("X-Original-Host", host)
                    .build();
            return chain.proceed(routed);
        }
    }
}
