/*
 * Small network helpers: a MIME type lookup by file name, the default User-Agent string, a
 * connectivity check through ConnectivityManager, and a mapping from a failure Throwable to a
 * user-facing message. ApiCallback uses getErrorMessage for its failure toast.
 */
package com.lorrora.android.toolkit.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.ConnectException;
import java.net.FileNameMap;
import java.net.SocketTimeoutException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okhttp3.internal.Version;

/**
 * Network Utils
 */
public class NetworkUtils {
    /**
     * User agent key in HTTP header
     */
    public static final String USER_AGENT_KEY = "User-Agent";
    private static final String CONNECT_FAILED_MSG = "网络连接失败，请检查网络";
    private static final String ACCESS_FAILED_MSG = "访问数据失败，请检查网络";
    private static final String TIMEOUT_MSG = "请求超时";

    /**
     * User agent string
     */
    public static final String USER_AGENT = getUserAgent();

    /**
     * Octet stream type. Refer {@link MediaType}
     */
    public static MediaType OCTET_STREAM_TYPE = MediaType.parse("application/octet-stream");

    public static MediaType TEXT_PLAIN_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    /**
     * Get mime type
     *
     * @param path
     * @return mime type
     */
    public static String getMimeType(String path) {
        // Looks up the file extension in the JDK's file-name map. A name with an unknown extension
        // gets application/octet-stream.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(path);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * 获取 UserAgent 整个 APP 可以设置为同一个值
     *
     * @return
     */
    public static String getUserAgent() {
        // Uses the platform's http.agent property after Util.toHumanReadableAscii replaces
        // non-ASCII characters. It falls back to OkHttp's own user agent when the property is
        // unset.
        String userAgent = System.getProperty("http.agent");
        return userAgent != null ? Util.toHumanReadableAscii(userAgent) : Version.userAgent();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that is still connecting also counts as available; no active network gives
        // false.
        return info != null && info.isConnectedOrConnecting();
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and a null context throws
        // here.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /**
     * 通过 throwable 获取错误信息
     *
     * @param t
     * @return
     */
    public static String getErrorMessage(Throwable t) {
        // Only the exception's own type is checked, never its cause. ConnectException gives the
        // connection message, SocketTimeoutException gives the timeout message, and anything else,
        // including null, gives the access-failed message.
        if (t instanceof ConnectException) {
            return CONNECT_FAILED_MSG;
        } else if (t instanceof SocketTimeoutException) {
            return TIMEOUT_MSG;
        }
        return ACCESS_FAILED_MSG;
    }
}
