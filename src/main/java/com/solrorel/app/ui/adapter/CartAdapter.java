/*
 * Drives the shopping-cart list of BillsItemBean rows and keeps the cart state on the beans
 * themselves. Each bean's selected flag feeds the row checkbox, the select-all check, the total
 * and the selected-items list. The add, subtract, delete and checkbox views are only registered
 * here as child click targets. Reacting to them, and calling these queries afterwards, falls to
 * the listener set on the adapter.
 */
package com.solrorel.app.ui.adapter;

import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.solrorel.app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseQuickAdapter<BillsItemBean> {
    @Override
    protected void convert(BaseViewHolder helper, BillsItemBean item) {
        bindItem(helper, item);
    }

    public CartAdapter(List data) {
        super(R.layout.item_cart, data);
    }

    protected void bindItem(BaseViewHolder helper, BillsItemBean item) {
        helper.setText(R.id.titleTv, item.getName());
        helper.setChecked(R.id.checkbox, item.isSelected());
        // The price goes through formatPrice, gets a yuan-sign prefix and is styled at size 14.
        helper.setText(R.id.priceTv, PriceSpannableBuilder.buildPriceSpannable(helper.itemView.getContext(), "￥" + DensityUtil.formatPrice(item.getPriceFloat()), 14));
        helper.setText(R.id.product_count_et, item.getCount() + "");
        helper.setText(R.id.skuValueTv, item.getSkuValue() + "");
        ImageView coverIv = helper.getView(R.id.coverIv);
        // Using the view's current drawable as the placeholder, with noFade, means a rebound row
        // keeps its previous image instead of going blank until the new one loads.
        ImageLoader.load(mContext, BannerUtils.thumbnailUrl(item.getPic())).noFade().placeholder(coverIv.getDrawable()).into(coverIv);
        helper.addOnClickListener(R.id.subtract_btn);
        helper.addOnClickListener(R.id.add_btn);
        helper.addOnClickListener(R.id.deleteBtn);
        helper.addOnClickListener(R.id.checkbox);
    }

    /**
     * Sets the flag on every item and then redraws all rows; an empty or null list is only
     * redrawn.
     */
    public void selectAll(boolean selected) {
        if (!ListUtils.isEmpty(mData)) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setSelected(selected);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns false at the first unselected item and false for an empty or null list, so true
     * means the list is non-empty and every item is selected.
     */
    public boolean isAllSelected() {
        boolean flag = false;
        if (!ListUtils.isEmpty(mData)) {
            for (int i = 0; i < mData.size(); i++) {
                if (!mData.get(i).isSelected()) {
                    flag = false;
                    return flag;
                }
            }
            flag = true;
        }

        return flag;
    }

    /**
     * Sums unit price times count over the selected items only, in float: 2.5 × 3 plus 1.0 × 2
     * gives 9.5.
     */
    public float getTotalPrice() {
        float totalPrice = 0;

        if (!ListUtils.isEmpty(mData)) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isSelected()) {
                    float unitPrice = mData.get(i).getPriceFloat();
                    totalPrice += unitPrice * mData.get(i).getCount();
                }
            }
        }

        return totalPrice;
    }

    public String getTotalPriceText() {
        return DensityUtil.formatPrice(getTotalPrice());
    }

    /**
     * Unlike the other queries, this one has no empty check, so mData must be non-null here.
     */
    public List<BillsItemBean> getSelectedItems() {
        List<BillsItemBean> billsItemBeanList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelected()) {
                billsItemBeanList.add(mData.get(i));
            }
        }
        return billsItemBeanList;
    }

}
