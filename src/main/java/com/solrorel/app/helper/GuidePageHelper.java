package com.solrorel.app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrorel.app.ShopApp;
import com.lorrora.android.toolkit.util.DeviceInfoUtils;

/**
 * The guide pages show once for each installed version code. The code is kept apart from PrefUtils,
 * which is cleared when the session ends.
 */
public class GuidePageHelper {
    private static final String KEY_VERSION_CODE = "guideVersionCode";

    public static boolean shouldShowGuide() {
        return !currentVersionCode().equals(prefs().getString(KEY_VERSION_CODE, null));
    }

    public static void saveCurrentVersionCode() {
        prefs().edit().putString(KEY_VERSION_CODE, currentVersionCode()).apply();
    }

    private static String currentVersionCode() {
        return DeviceInfoUtils.getVersionCode(ShopApp.getInstance());
    }

    private static SharedPreferences prefs() {
        return ShopApp.getInstance().getSharedPreferences("guide", Context.MODE_PRIVATE);
    }
}
