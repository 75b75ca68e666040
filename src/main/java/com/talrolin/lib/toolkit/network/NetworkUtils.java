/*
 * Static helpers for HTTP work. They guess a MIME type from a file name, build a default
 * User-Agent, check connectivity through ConnectivityManager, and map a failure to one of three
 * user-facing messages.
 */
package com.talrolin.lib.toolkit.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okhttp3.internal.Version;

public class NetworkUtils {

    public final static String USER_AGENT = "User-Agent";
    /**
     * Computed once, when the class is loaded.
     */
    public final static String DEFAULT_USER_AGENT = getDefaultUserAgent();

    private final static String CONNECT_FAILED_MSG = "网络连接失败，请检查网络";
    private final static String ACCESS_FAILED_MSG = "访问数据失败，请检查网络";
    private final static String TIMEOUT_MSG = "请求超时";

    public static MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=UTF-8");
    public static MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Looks up the name's extension in the JDK file-name map, and an unknown type becomes
     * application/octet-stream.
     */
    public static String getMimeType(String url) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(url);
        if (type == null) {
            type = "application/octet-stream"; // fall back to octet-stream
        }
        return type;
    }

    /**
     * Prefers the http.agent system property, converted to header-safe ASCII, and otherwise uses
     * OkHttp's own agent string.
     */
    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return (agent != null) ? Util.toHumanReadableAscii(agent) : Version.userAgent();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnectedOrConnecting();
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }


    /**
     * ConnectException gets the connection message and SocketTimeoutException the timeout message.
     * Anything else, null included, gets the access message.
     */
    public static String getErrorMessage(Throwable e) {
        if (e instanceof ConnectException) {
            return CONNECT_FAILED_MSG;
        } else if (e instanceof SocketTimeoutException) {
            return TIMEOUT_MSG;
        } else {
            return ACCESS_FAILED_MSG;
        }
    }

}
