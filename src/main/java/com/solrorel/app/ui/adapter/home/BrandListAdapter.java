/*
 * Shows a grid of brand pictures, and a tap on a row opens that brand's URL. onCreateDefViewHolder
 * attaches this adapter as the click listener on every row once, when the row is created. convert
 * then stores the current item's URL as a tag on the row on each bind. onClick reads that tag
 * back, so a recycled row always opens the brand it was last bound to.
 */
package com.solrorel.app.ui.adapter.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.IdNamePicUrlBean;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.adapter.ClickableSectionAdapter;
import com.lorrora.android.toolkit.common.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;

import java.util.List;

public class BrandListAdapter extends ClickableSectionAdapter<IdNamePicUrlBean, BaseViewHolder> implements View.OnClickListener {
    public BrandListAdapter(LayoutHelper layoutHelper, List<IdNamePicUrlBean> data) {
        super(R.layout.item_brand, data, layoutHelper);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        // One shared listener instance serves all rows, and it tells them apart only through the
        // view tag set in convert.
        baseViewHolder.getConvertView().setOnClickListener(this);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder holder, IdNamePicUrlBean item) {

        // The layout id serves as the tag key, and onClick must read it with that same key.
        holder.getConvertView().setTag(R.layout.item_brand, item.getUrl());
        ImageLoader.load(context, BannerUtils.absoluteUrl(item.getPic())).placeholder(R.drawable.ic_placeholder_train).into((ImageView) holder.getView(R.id.coverIv));
    }


    @Override
    public void onClick(View v) {
        // Joining with "" turns a missing tag into the text "null", which is then logged and
        // dispatched like a link.
        String link = "" + v.getTag(R.layout.item_brand);
        LogUtils.log(link);
        UrlJumpHelper.dispatchUrl(context, link);
    }
}
