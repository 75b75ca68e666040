/*
 * Parses a float from plain decimal text or an "a/b" fraction, returning 0 for empty or
 * unparseable input; "3/4" gives 0.75, and "1/0" gives Infinity because float division does not
 * throw.
 */
package com.solrorel.app.helper;

import android.text.TextUtils;

public class FloatParser {
    public static float parseFloatOrFraction(String formatStr) {
        float largeSize = 0f;
        if (!TextUtils.isEmpty(formatStr)) {
            try {
                largeSize = Float.parseFloat(formatStr);
            } catch (Exception e) {
                String sizes[] = formatStr.split("/");
                if (sizes.length == 2) {
                    try {
                        largeSize = Float.parseFloat(sizes[0]) / Float.parseFloat(sizes[1]);
                    } catch (Exception e1) {
                    }
                }
            }
        }
        return largeSize;
    }
}
