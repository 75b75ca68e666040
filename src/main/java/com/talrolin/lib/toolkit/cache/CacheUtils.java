/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively. getCacheSize sums file lengths and formats the total for display. clearCache
 * removes the contents depth first.
 */
package com.talrolin.lib.toolkit.cache;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * 应用缓存的大小与清理
 */
public class CacheUtils {

    public static void clearCache(Context context) {
        delete(context.getCacheDir());
        // getExternalCacheDir can be null when external storage is unavailable, and delete treats
        // a null directory as empty.
        delete(context.getExternalCacheDir());
    }

    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Contents go first, because File.delete fails on a directory that is not empty.
                delete(file);
                file.delete();
            }
        }
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles returns null for a plain file, so that file's own length is used.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child);
        }
        return size;
    }
}
