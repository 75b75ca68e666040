/*
 * Lists favourited products as ProductListBean rows with title, sale price and thumbnail, and
 * registers a delete button as a child click target. removeById lets the caller drop a single row
 * by its id.
 */
package com.solrorel.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<ProductListEntity.ProductListBean> {
    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity.ProductListBean item) {
        bindItem(helper, item);
    }

    public CollectAdapter(List data) {
        super(R.layout.item_collect, data);
    }

    public void removeById(String id) {
        if (!ListUtils.isEmpty(mData)) {
            for (int i = 0; i < mData.size(); i++) {
                // Ids are compared as strings, so a numeric id 42 matches "42". Only the first
                // match is removed, and the whole list is then redrawn.
                if (TextUtils.equals(id, mData.get(i).getId() + "")) {
                    mData.remove(i);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    protected void bindItem(BaseViewHolder helper, ProductListEntity.ProductListBean item) {
        helper.setText(R.id.titleTv, item.getName());
        // The sale price is shown as returned, without the formatPrice step the cart uses.
        helper.setText(R.id.priceTv, PriceSpannableBuilder.buildPriceSpannable(helper.itemView.getContext(), "￥" + item.getSalePrice()));
        helper.addOnClickListener(R.id.deleteBtn);
        ImageView coverIv = helper.getView(R.id.coverIv);
        ImageLoader.load(mContext, BannerUtils.thumbnailUrl(item.getPic())).placeholder(R.drawable.ic_placeholder_goods).into(coverIv);
    }
}
