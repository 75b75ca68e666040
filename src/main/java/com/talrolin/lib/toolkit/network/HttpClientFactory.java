/*
 * Builds preconfigured OkHttp and Retrofit builders for callers to finish. The OkHttp builder gets
 * 30-second connect, read and write timeouts and a cookie jar backed by the WebView CookieManager
 * through CookieHelper. As a result, cookies set by responses are visible to web views, and
 * cookies from web views go out with requests.
 */
package com.talrolin.lib.toolkit.network;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络访问封装
 */
public class HttpClientFactory {

    public static final int MAX_SIZE = 10485760;

    public static OkHttpClient.Builder createHttpClientBuilder() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
        //Cookie同步
        clientBuilder
                .cookieJar(new CookieJar() {
                    // Response cookies go straight into CookieManager, and the jar keeps nothing
                    // in memory.
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                        if (list != null) {
                            CookieHelper.saveCookies(list);
                        }
                    }

                    // Rebuilds the request cookies from CookieManager on every call, looked up by
                    // the request host. On failure it returns whatever list it holds so far,
                    // possibly empty, so the call still proceeds.
                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = new ArrayList<>();

                        try {

                            String cookieDomain = CookieHelper.getHost(url.url());

                            if (cookieDomain != null) {
                                String cookieString = CookieManager.getInstance().getCookie(cookieDomain);
                                List<Cookie> webcookies = CookieHelper.parseCookies(url, cookieString);

                                // Merging into an empty list keeps the first cookie of each name,
                                // drops later duplicates, and turns a null parse result into an
                                // empty list.
                                cookies = CookieHelper.mergeCookies(cookies, webcookies);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return cookies;
                    }
                });

        return clientBuilder;
    }

    /**
     * Adds Gson conversion and RxJava call adapting; the caller still has to set a base URL before
     * building.
     */
    public static Retrofit.Builder createRetrofitBuilder() {
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return retrofit;
    }


    /**
     * Silently skips a null builder or an empty name or value. Exceptions from header, such as for
     * characters not allowed in headers, are printed and swallowed.
     */
    public static void addHeader(Request.Builder builder, String name, String value) {
        if (builder == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return;
        }

        try {
            builder.header(name, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
