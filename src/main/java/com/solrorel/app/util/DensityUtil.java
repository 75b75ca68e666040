/*
 * Static helpers that turn dp and sp into pixels and format prices as text.
 */
package com.solrorel.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.text.DecimalFormat;

/**
 * 尺寸换算与价格格式化
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Uses the system display density and adds 0.5 before truncating, so the result rounds to
        // nearest; for example, 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, which becomes 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        // Unlike dp2px this truncates, and it follows the user's font scale through the context's
        // metrics.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String formatPrice(double price) {
        return new DecimalFormat("0.00").format(price);
    }

    /**
     * Up to two decimals without trailing zeros, e.g. 10.0 gives "10".
     */
    public static String formatCouponPrice(double price) {
        return new DecimalFormat("0.##").format(price);
    }
}
