/*
 * Renders categories as sections in which headers and content rows are both CategoryEntity
 * objects. convertHead routes headers to bindHeader, which shows only the name. convert routes
 * rows to bindItem, which adds an icon.
 */
package com.solrorel.app.ui.adapter;

import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CategoryEntity;
import com.solrorel.app.helper.BannerUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.talrolin.lib.toolkit.image.ImageLoader;

import java.util.List;

public class CategorySectionAdapter extends BaseSectionQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (CategoryEntity) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHeader(helper, (CategoryEntity) item);
    }

    public CategorySectionAdapter(List data) {
        super(R.layout.item_category, R.layout.item_category_title, data);
    }

    protected void bindHeader(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.titleTv, item.getName());
    }

    protected void bindItem(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.titleTv, item.getName());
        ImageView iconIv = helper.getView(R.id.iconIv);
        // Icons load from the picture's absolute URL, not the thumbnail, and show the goods
        // placeholder while loading.
        ImageLoader.load(mContext, BannerUtils.absoluteUrl(item.getPic())).placeholder(R.drawable.ic_placeholder_goods).into(iconIv);
    }
}
