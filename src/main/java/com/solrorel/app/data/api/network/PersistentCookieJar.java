/*
 * Connects OkHttp's cookie handling to the app's cookie store. Response cookies are passed to
 * CookieHelper.saveCookies. Request cookies are read from the WebView CookieManager for the
 * request host and parsed back into OkHttp cookies.
 */
package com.solrorel.app.data.api.network;

import android.webkit.CookieManager;

import com.talrolin.lib.toolkit.network.CookieHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null list is ignored rather than passed on.
        if (cookies != null) {
            CookieHelper.saveCookies(cookies);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies =  new ArrayList<>();
        try {

            URL requestUrl = url.url();
            String host = CookieHelper.getHost(requestUrl);
            // When getHost returns null, no cookies are sent.
            if (host!=null){
                List<Cookie> savedCookies = CookieHelper.parseCookies(url, CookieManager.getInstance().getCookie(host));
                cookies = CookieHelper.mergeCookies(cookies, savedCookies);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cookies;
    }

}
