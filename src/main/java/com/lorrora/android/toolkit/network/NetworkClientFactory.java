/*
 * Builds preconfigured OkHttp and Retrofit builders. The OkHttp builder has 30-second connect,
 * read and write timeouts. Its cookie jar reads from and writes to the WebView CookieManager
 * through CookieHelper, so HTTP calls and web pages share one cookie store. The Retrofit builder
 * converts bodies with Gson and adapts calls to RxJava; callers still supply the base URL and
 * client.
 */
package com.lorrora.android.toolkit.network;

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
 * OkHttpClient Factory
 */
public class NetworkClientFactory {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024; // 10M 缓存

    /**
     * OkHttpClient 构建，请参考 {@link OkHttpClient.Builder}
     */
    public static OkHttpClient.Builder createHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        if (cookies != null) {
                            CookieHelper.saveCookies(cookies);
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // Starts empty, so the request goes out without cookies when the lookup
                        // fails. A null from parseCookies also leaves the list empty through
                        // mergeCookies.
                        List<Cookie> cookies = new ArrayList<Cookie>();
                        try {
                            String host = CookieHelper.getHost(url.url());
                            if (host != null) {
                                // The lookup uses the host alone, so the request path plays no
                                // part in which stored cookies are loaded.
                                String cookieStr = CookieManager.getInstance().getCookie(host);
                                cookies = CookieHelper.mergeCookies(cookies, CookieHelper.parseCookies(url, cookieStr));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return cookies;
                    }
                });
    }

    public static Retrofit.Builder createRetrofitBuilder() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    public static void addHeader(Request.Builder builder, String key, String v) {
        // Does nothing when builder is null or the key or value is empty. header() replaces any
        // earlier value for the key, and its exception for illegal header characters is printed
        // rather than thrown.
        if (builder != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(v)) {
            try {
                builder.header(key, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
