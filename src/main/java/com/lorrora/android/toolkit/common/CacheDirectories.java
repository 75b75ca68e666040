package com.lorrora.android.toolkit.common;

import android.content.Context;

import java.io.File;

/**
 * 应用缓存目录
 */
public class CacheDirectories {

    /**
     * @return the sub-directory name of the app cache, created when missing
     */
    public static File getDirectory(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }
}
