/*
 * Banner page holder for plain string paths, with the same create-then-update order: createView
 * stores the ImageView that UpdateUI later fills.
 */
package com.solrorel.app.ui.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrorel.app.R;
import com.solrorel.app.helper.BannerUtils;
import com.squareup.picasso.Picasso;

/**
 * 字符串banner holder
 */
public class StringBannerHolder implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String path) {
        // 非完整地址时补全
        String url = path;
        // A value containing "http" anywhere is loaded as given; any other value goes through
        // thumbnailUrl. The path must be non-null, since contains is called on it.
        if (!url.contains("http")) {
            url = BannerUtils.thumbnailUrl(path);
        }
        Picasso.with(context).load(url)
                .fit().placeholder(R.drawable.ic_placeholder_banner).centerCrop()
                .into(imageView);
    }
}
