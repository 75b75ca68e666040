package com.lorrora.android.toolkit.util;

import android.os.Build;

/**
 * Build.SUPPORTED_32_BIT_ABIS / SUPPORTED_64_BIT_ABIS exist from API 21 on.
 */
public class CpuArchCheck {

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
