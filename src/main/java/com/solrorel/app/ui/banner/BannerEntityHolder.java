/*
 * Banner page holder for entity items. createView builds one center-cropped ImageView and keeps it
 * in a field, and UpdateUI later loads the item's picture into that same view, so createView must
 * run first on each holder. The picture path is made into a full address by
 * BannerUtils.absoluteUrl.
 */
package com.solrorel.app.ui.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.IdNamePicUrlBean;
import com.solrorel.app.helper.BannerUtils;
import com.squareup.picasso.Picasso;

/**
 * 实体对象的banner holder
 */
public class BannerEntityHolder implements Holder<IdNamePicUrlBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, IdNamePicUrlBean data) {
        Picasso.with(context).load(BannerUtils.absoluteUrl(data.getPic()))
                .fit().placeholder(R.drawable.ic_placeholder_banner).centerCrop()
                .into(imageView);
    }
}
