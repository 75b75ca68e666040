package com.lorrora.android.toolkit.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lorrora.android.toolkit.common.LogUtils;

/**
 * Meta 工具类
 */
public class MetaDataUtils {
    public static final String TAG = MetaDataUtils.class.getSimpleName();

    /**
     * 获取 Meta String值
     *
     * @param context 上下文
     * @param key     需要查找 key 值
     * @return 若找不到 ， 默认返回 空字符串
     */
    public static String getMetaString(Context context, String key) {

        return getMetaStringWithDefault(context, key, "");
    }

    /**
     * 获取 Meta String值
     *
     * @param context      上下文
     * @param key          需要查找 key 值
     * @param defaultValue 默认值
     * @return 若找不到， 取默认值
     */
    public static String getMetaStringWithDefault(Context context, String key, String defaultValue) {
        String value = defaultValue;

        if (!TextUtils.isEmpty(key)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                value = appInfo.metaData.getString(key, value);
            } catch (Exception e) {
                LogUtils.error(TAG, null, e);
            }
        }
        return value;
    }


    /**
     * 获取 Meta Int值
     *
     * @param context 上下文
     * @param key     需要查找 key 值
     * @return 若找不到 ， 默认返回 -1
     */
    public static int getMetaInt(Context context, String key) {
        return getMetaIntWithDefault(context, key, -1);
    }

    /**
     * 获取 Meta Int值
     *
     * @param context      上下文
     * @param key          需要查找 key 值
     * @param defaultValue 默认值
     * @return 若找不到， 取默认值
     */
    public static int getMetaIntWithDefault(Context context, String key, int defaultValue) {
        int value = defaultValue;

        if (!TextUtils.isEmpty(key)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                value = appInfo.metaData.getInt(key, value);
            } catch (Exception e) {
                LogUtils.error(TAG, null, e);
            }
        }
        return value;
    }

    /**
     * 获取 Meta Object值
     *
     * @param context 上下文
     * @param key     需要查找 key 值
     * @return 若找不到 ， 默认返回 null
     */
    public static Object getMetaObject(Context context, String key) {

        Object value = null;

        if (!TextUtils.isEmpty(key)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                value = appInfo.metaData.get(key);
            } catch (Exception e) {
                LogUtils.error(TAG, null, e);
            }
        }
        return value;
    }

}
