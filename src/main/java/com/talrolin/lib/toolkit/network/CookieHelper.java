/*
 * Moves cookies between OkHttp Cookie objects and the platform WebView CookieManager. Strings read
 * from CookieManager are split on semicolons and parsed against a request URL, and parsed cookies
 * are written back keyed by their domain. The domain helpers reduce a URL to its host, which
 * getCookie uses as the lookup key.
 */
package com.talrolin.lib.toolkit.network;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import com.lorrora.android.toolkit.common.LogUtils;

public class CookieHelper {

    public final static String TAG = "CookieUtils";

    /**
     * Pushes pending cookie changes to storage through CookieSyncManager, and any exception is
     * only logged.
     */
    public static void syncCookies() {
        try {
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            LogUtils.error(TAG, "synCookieToCookieManager", e);
        }
    }

    /**
     * Returns null for a null or empty string. Otherwise each semicolon-separated piece is parsed
     * on its own, and pieces that Cookie.parse rejects are dropped, so the result can be an empty
     * list.
     */
    public static List<Cookie> parseCookies(HttpUrl url, String cookieStr) {
        if (TextUtils.isEmpty(cookieStr)) {
            return null;
        }

        String[] cookiesStr = cookieStr.split(";");

        if (cookiesStr == null || cookiesStr.length == 0) {
            return null;
        }

        List<Cookie> cookies = new ArrayList<>();

        for (String item : cookiesStr) {
            Cookie cookie = Cookie.parse(url, item);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public static String getHost(URL url) {
        return url.getHost();
    }

    /**
     * 将网络访问时获得的cookies保存到CookieManager中
     *
     * @param cookies CookieInfo
     */
    public static void saveCookies(List<Cookie> cookies) {
        if (cookies == null) {
            return;
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            for (Cookie cookie : cookies) {
                // Each cookie is stored under its own domain as the URL key, in its string form
                // with its attributes.
                cookieManager.setCookie(cookie.domain(), cookie.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each target cookie whose name is not yet present, so on a name clash the src cookie
     * wins: src [a=1] with target [a=2, b=3] gives [a=1, b=3]. A non-null src is modified in place
     * and returned.
     */
    public static List<Cookie> mergeCookies(List<Cookie> src, List<Cookie> target) {
        List<Cookie> result = src;
        if (src == null) {
            result = new ArrayList<>();
        }
        if (target == null) {
            return result;
        }
        for (Cookie cookie : target) {
            if (!containsCookie(result, cookie)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * Matches on name only and ignores domain and path, and cookies must not be null.
     */
    public static boolean containsCookie(List<Cookie> cookies, Cookie cookie) {
        for (Cookie cookieAtCookies : cookies) {
            if (cookieAtCookies.name().equals(cookie.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives null when no host can be taken from the url, so CookieManager is never asked with an
     * empty key.
     */
    public static String getCookie(String url) {
        String domain = getDomain(url);

        if (TextUtils.isEmpty(domain)) {
            return null;
        }

        CookieManager cookieManager = CookieManager.getInstance();

        String cookie = cookieManager.getCookie(domain);

        return cookie;
    }

    public static String getDomain(String url) {
        return getDomainOrDefault(url, "");
    }

    public static String getDomainOrDefault(String baseUrl, String defaultDomain) {
        return resolveDomain(baseUrl, defaultDomain);
    }

    /**
     * An empty url gives "" and an unparseable one gives null. If the host contains a non-empty
     * defaultDomain, defaultDomain is returned instead, so host api.example.com with example.com
     * gives example.com. This is a substring test.
     */
    public static String resolveDomain(String baseUrl, String defaultDomain) {
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }

        String domain = null;

        try {
            URL url = new URL(baseUrl);
            domain = url.getHost();

            if (!TextUtils.isEmpty(defaultDomain)
                    && !TextUtils.isEmpty(domain)
                    && domain.contains(defaultDomain)) {
                return defaultDomain;
            }
        } catch (Exception e) {
        }
        return domain;
    }

    /**
     * Returns the value of the first cookie with that name, or null when none matches; any
     * exception along the way is printed and also gives null.
     */
    public static String getCookieValue(String cookieName, String url) {
        String value = null;
        try {
            String cookieStr = CookieHelper.getCookie(url);
            List<Cookie> cookies = CookieHelper.parseCookies(HttpUrl.parse(url), cookieStr);

            for (Cookie cookie : cookies) {
                if (android.text.TextUtils.equals(cookieName, cookie.name())) {
                    value = cookie.value();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
