/*
 * Wraps one private SharedPreferences file reached through the application instance. It stores
 * strings and clears either the login keys or everything.
 */
package com.solrorel.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrorel.app.ShopApp;

/**
 * The app's key-value store (login token, user id, area id, ...).
 */
public class PrefUtils {
    private static final String[] LOGIN_KEYS = {"token", "expires_time", "refresh_token", "userId"};

    /**
     * Looked up on every call, so ShopApp's instance must already exist.
     */
    private static SharedPreferences prefs() {
        return ShopApp.getInstance().getSharedPreferences("shop_prefs", Context.MODE_PRIVATE);
    }

    /**
     * @return "" when the key is not stored
     */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background; the new value can be read back at once.
        prefs().edit().putString(key, value).apply();
    }

    /**
     * 退出登录：清除登录信息
     */
    public static void clearLogin() {
        SharedPreferences.Editor editor = prefs().edit();
        // Only these four keys are removed, so other stored values stay after logout.
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
