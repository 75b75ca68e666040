/*
 * Converts a pixel length to sp using how many pixels one sp takes on the current display.
 */
package com.lorrora.android.toolkit.util;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {
    
    /** 
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp 
     */  
    public static int pxToSp(Context context, float pxValue) {
        final float fontScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                context.getResources().getDisplayMetrics());
        // Adding 0.5 before truncating rounds half up for positive input: 31 px at 3 px per sp
        // gives 10.33 + 0.5 = 10.83, which becomes 10.
        return (int) (pxValue / fontScale + 0.5f);
    }
}
