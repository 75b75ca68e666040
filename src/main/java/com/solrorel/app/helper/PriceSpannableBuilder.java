/*
 * Turns a price string into a Spannable whose leading U+FFE5 currency sign and decimal part are
 * drawn at a fixed sp size, while the integer digits keep the view's own text size.
 */
package com.solrorel.app.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.solrorel.app.util.DensityUtil;

public class PriceSpannableBuilder {

    public static Spannable buildPriceSpannable(Context context , String priceStr , int dec) {
        Spannable sp;
        if (TextUtils.isEmpty(priceStr)) return new SpannableString("");

        sp = new SpannableString(priceStr);
        if (priceStr.startsWith("\uffe5")) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.sp2px(context,dec));
            sp.setSpan(span,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // With dec 12, sign + "12.50" gets 12sp spans at index 0 and on ".50" (index 3 to 6);
        // index>0 skips a "." at position 0, and a missing "." (-1) adds no span.
        int index = priceStr.indexOf(".");
        if (index>0) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.sp2px(context,dec));
            sp.setSpan(span,index, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    public static Spannable buildPriceSpannable(Context context , String priceStr ) {
        return buildPriceSpannable(context,priceStr,12);
    }
}
