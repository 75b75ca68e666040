package com.lorrora.android.toolkit.common;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 读取本应用的 PackageInfo
 */
public class PackageInfoHelper {
    private Context context;

    public PackageInfoHelper(Context appContext) {
        this.context = appContext;
    }

    /**
     * @return null when the package manager cannot find this package
     */
    public PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            LogUtils.error("PackageInfoHelper", e);
            return null;
        }
    }
}
