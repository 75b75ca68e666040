/*
 * Binds channel tiles, each showing a name and an icon, and keeps the channel URL on the row under
 * tag_id.
 */
package com.solrorel.app.ui.adapter.home;

import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.IdNamePicUrlBean;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.ui.adapter.ClickableSectionAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;

import java.util.List;

public class ChannelAdapter extends ClickableSectionAdapter<IdNamePicUrlBean, BaseViewHolder> {

    public ChannelAdapter(LayoutHelper layoutHelper, List<IdNamePicUrlBean> data) {
        super(R.layout.item_channel, data, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdNamePicUrlBean item) {
        try {
            // The tag is written first, so the row carries the URL even if a later step in this
            // block fails.
            holder.getConvertView().setTag(R.id.tag_id, item.getUrl());
            holder.setText(R.id.nameTv, item.getName());
            ImageLoader.load(context, BannerUtils.absoluteUrl(item.getPic())).placeholder(R.drawable.ic_placeholder_goods).into((ImageView) holder.getView(R.id.coverIv));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
