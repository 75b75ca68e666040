package com.solrorel.app.config;

import android.content.Context;

import com.lorrora.android.toolkit.util.DeviceInfoUtils;

/**
 * App settings read once at start-up.
 */
public class AppConfig {
    /**
     * The channel marked in the apk, "" when it carries none.
     */
    public static String CHANNEL = "";

    public static void init(Context context) {
        CHANNEL = DeviceInfoUtils.getChannelName(context, "");
    }
}
