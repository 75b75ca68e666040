/*
 * Links OkHttp cookies with the WebView CookieManager store. Raw cookie strings are split on ';'
 * and parsed into Cookie objects, and cookies received by OkHttp are written into CookieManager
 * under their domain. Lookups go from a URL string to its host and then to the stored cookie
 * string. NetworkClientFactory's cookie jar uses getHost, parseCookies, mergeCookies and
 * saveCookies, and getCookieValue reads one named cookie for a URL.
 */
package com.lorrora.android.toolkit.network;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.lorrora.android.toolkit.common.LogUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * cookie helper
 */
public class CookieHelper {
    public static final String TAG = "CookieUtils";

    /**
     * 执行 CookieSyncManager.sync() 实现持久化
     */

    public static void syncCookieManager() {
        try {
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            LogUtils.error(TAG, "synCookieToCookieManager", e);
        }
    }

    /**
     * Returns null, not an empty list, when raw is null or empty. Pairs that Cookie.parse rejects
     * are dropped, and each parsed cookie takes its default domain from url.
     */
    public static List<Cookie> parseCookies(HttpUrl url, String raw) {
        List<Cookie> cookies = null;
        if (!TextUtils.isEmpty(raw)) {
            final String[] pairs = raw.split(";");
            if (pairs != null && pairs.length != 0) {
                cookies = new ArrayList<Cookie>();
                for (String pair : pairs) {
                    Cookie s = Cookie.parse(url, pair);
                    if (s != null) {
                        cookies.add(s);
                    }
                }
            }
        }
        return cookies;
    }

    public static String getHost(URL url) {
        return url.getHost();
    }

    public static void saveCookies(List<Cookie> cookies) {
        if (cookies == null) {
            return;
        }
        try {
            CookieManager instance = CookieManager.getInstance();
            for (Cookie cookie : cookies) {
                // The cookie's domain is the lookup key, and toString gives the Set-Cookie form,
                // so the attributes are stored with it.
                instance.setCookie(cookie.domain(), cookie.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends each cookie from from whose name is not already in to, so on a name clash the entry
     * already in to wins. The to list is changed in place and returned, or a new list is made when
     * it is null.
     */
    public static List<Cookie> mergeCookies(List<Cookie> to, List<Cookie> from) {
        if (to == null) {
            to = new ArrayList<Cookie>();
        }
        if (from == null) {
            return to;
        }
        for (Cookie cookie : from) {
            if (!containsCookie(to, cookie)) {
                to.add(cookie);
            }
        }
        return to;
    }

    /**
     * Compares by name only, ignoring domain and path, so same-named cookies for different paths
     * count as duplicates.
     */
    public static boolean containsCookie(List<Cookie> cookies, Cookie cookie) {
        for (Cookie coo : cookies) {
            if (coo.name().equals(cookie.name())) {
                return true;
            }
        }
        return false;
    }

    public static String getCookie(String url) {
        String host = extractHost(url);
        if (TextUtils.isEmpty(host)) {
            return null;
        } else {
            return CookieManager.getInstance().getCookie(host);
        }
    }

    public static String extractHost(String url) {
        return extractHostOrDefault(url, "");
    }

    public static String extractHostOrDefault(String url, String def) {
        return filterHost(url, def);
    }

    public static String filterHost(String url, String def) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String host = null;
        try {
            host = new URL(url).getHost();
            if (!TextUtils.isEmpty(def) && !TextUtils.isEmpty(host) && host.contains(def)) {
                host = def;
            }
        } catch (Exception ignored) {
        }
        return host;
    }

    public static String getCookieValue(final String name, final String url) {
        String resultValue = null;
        try {
            final String raw = getCookie(url);
            // Both a missing stored string (parseCookies returns null) and an unparsable url end
            // in an exception that is caught below, so the result stays null.
            final Iterator<Cookie> iterator = parseCookies(HttpUrl.parse(url), raw).iterator();
            while (iterator.hasNext()) {
                final Cookie cookie = iterator.next();
                if (TextUtils.equals(name, cookie.name())) {
                    resultValue = cookie.value();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultValue;
    }
}
