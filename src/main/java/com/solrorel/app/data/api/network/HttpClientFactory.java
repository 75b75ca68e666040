/*
 * Builds OkHttp clients that share 15-second connect, read and write timeouts, a
 * PersistentCookieJar and HeaderInterceptor; createCacheClient also adds a 10 MB disk cache and
 * CacheHeaderInterceptor.
 */
package com.solrorel.app.data.api.network;

import android.content.Context;

import com.lorrora.android.toolkit.common.CacheDirectories;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class HttpClientFactory {

    public static OkHttpClient.Builder createClientBuilder(Context context){
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        // 持久化 Cookie
        CookieJar cookieJar = new PersistentCookieJar();
        builder.cookieJar(cookieJar);

        // 添加公共请求头
        builder.addInterceptor(new HeaderInterceptor());
        return builder;
    }

    public static OkHttpClient createClient(Context context){
        OkHttpClient.Builder builder = createClientBuilder(context);
        return builder.build();
    }

    public static OkHttpClient createCacheClient(Context context){
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept in the "okhttp" cache directory.
        Cache cache = new Cache(CacheDirectories.getDirectory(context, "okhttp"), 10 * 1024 * 1024);

        OkHttpClient.Builder builder = createClientBuilder(context);
        // Added as a network interceptor so that its rewritten Cache-Control reaches the cache
        // when the network response is stored.
        builder.addNetworkInterceptor(new CacheHeaderInterceptor());
        builder.cache(cache);
        return builder.build();
    }

}
