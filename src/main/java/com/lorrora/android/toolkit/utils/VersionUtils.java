package com.lorrora.android.toolkit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 版本比较，以及被用户忽略的版本记录
 */
public class VersionUtils {
    private static final String PREFS_NAME = "upgrade_ignored_versions";

    /**
     * Compares "x.y.z" part by part as numbers; a missing or non-numeric part counts as 0.
     *
     * @return a value > 0 when newVersion is newer than currentVersion, 0 when equal, < 0 when older
     */
    public static int compareVersion(String newVersion, String currentVersion) {
        String[] newParts = String.valueOf(newVersion).split("\\.");
        String[] curParts = String.valueOf(currentVersion).split("\\.");
        for (int i = 0; i < Math.max(newParts.length, curParts.length); i++) {
            int diff = partAt(newParts, i) - partAt(curParts, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int partAt(String[] parts, int index) {
        try {
            return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return true unless the user ignored this version less than interval ms ago
     */
    public static boolean isIntervalExpired(Context context, String versionName, long interval) {
        long ignoredAt = prefs(context).getLong(versionName, 0L);
        return System.currentTimeMillis() - ignoredAt > interval;
    }

    /**
     * 记录用户忽略该版本的时间
     */
    public static void ignoreVersion(Context context, String versionName) {
        prefs(context).edit().putLong(versionName, System.currentTimeMillis()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
