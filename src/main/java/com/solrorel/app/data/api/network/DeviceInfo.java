/*
 * Collects the header names and device values sent with requests; HeaderInterceptor reads the
 * model, channel, platform, version and user agent from the static getters here.
 */
package com.solrorel.app.data.api.network;

import com.solrorel.app.config.AppConfig;
import com.talrolin.lib.toolkit.network.NetworkUtils;

public class DeviceInfo {

    public static final String USER_AGENT_HEADER = "User-Agent";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String PLATFORM = "platform";

    public static final String VERSION = "version";
    public static final String SIGNATURE = "SIGNATURE";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String REFRESH_TOKEN = "refreshToken";
    public static final String EXPIRES_TIME = "expiresTime";
    public static final String DEVICE_ID = "deviceId";
    public static final String LAT = "lat";
    public static final String LNG = "lng";

    /**
     * Returns "Android" with a capital A, while getPlatform returns lowercase "android"; both are
     * fixed and go out under different headers.
     */
    public static String getDeviceModel(){
        return "Android";
    }

    public static String getPlatform(){
        return "android";
    }

    public static String getAppChannel(){
        return AppConfig.CHANNEL;
    }

    /**
     * A literal, so the version header changes only when this string is edited.
     */
    public static String getAppVersion(){
        return "1.5.4";
    }

    public static final String getUserAgent(){
        return NetworkUtils.DEFAULT_USER_AGENT;
    }
}
