package com.solrorel.app.data.api.network;

import android.content.Context;

import com.talrolin.lib.toolkit.util.FileUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class HttpClientFactory {

    /**
     * Returns a builder so callers can add to it before building. Each call makes a fresh builder
     * and a fresh cookie jar.
     */
    public static OkHttpClient.Builder createClientBuilder(Context context){
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .a(15, TimeUnit.SECONDS)
                .b(15, TimeUnit.SECONDS)
                .c(15, TimeUnit.SECONDS);

        // 持久化 Cookie
        CookieJar cookieJar = new PersistentCookieJar();
        builder.cookieJar(cookieJar);

        // 添加公共请求头
        builder.a(new HeaderInterceptor());
        return builder;
    }

    public static OkHttpClient createClient(Context context){
        OkHttpClient.Builder builder = createClientBuilder(context);
        return builder.build();
    }

    /**
     * Same base setup as createClient, plus CacheHeaderInterceptor and a disk cache.
     */
    public static OkHttpClient createCacheClient(Context context){
        // Cache size is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), kept under the "okhttp"
        // cache directory.
        Cache cache = new Cache(FileUtils.getCacheDir(context, "okhttp"), 10 * 1024 * 1024);

        OkHttpClient.Builder builder = createClientBuilder(context);
        builder.b(new CacheHeaderInterceptor());
        builder.cache(cache);
        return builder.build();
    }

}
