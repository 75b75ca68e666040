/*
 * Static shortcut that loads a drawable resource through ContextCompat, which works across API
 * levels.
 */
package com.solrorel.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class DrawableUtils {

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
