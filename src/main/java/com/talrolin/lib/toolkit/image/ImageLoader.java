package com.talrolin.lib.toolkit.image;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * 图片加载，基于 Picasso
 */
public class ImageLoader {

    /**
     * An empty url loads nothing, so only the placeholder shows.
     */
    public static RequestCreator load(Context context, String url) {
        return Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url);
    }
}
