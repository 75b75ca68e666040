/*
 * Binds each coupon in the list to one RecyclerView row. BaseQuickAdapter inflates the row layout
 * and calls convert for each visible row, and convert passes straight to bindCoupon to fill the
 * text views.
 */
package com.solrorel.app.ui.adapter;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CouponBean;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.solrorel.app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponDialogAdapter extends BaseQuickAdapter<CouponBean> {

    public CouponDialogAdapter(List<CouponBean> datas) {
        super(R.layout.item_coupon_dialog, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        bindCoupon(helper, item);
    }

    /**
     * Fills five text views from the coupon. The amount is formatted by DensityUtil.formatPrice,
     * prefixed with the yuan sign and styled by PriceSpannableBuilder with a size argument of 20.
     */
    protected void bindCoupon(BaseViewHolder helper, CouponBean data) {
        helper.setText(R.id.discountTv, PriceSpannableBuilder.buildPriceSpannable(helper.itemView.getContext(), "￥" + DensityUtil.formatPrice(data.getCouponPrice()), 20));
        helper.setText(R.id.titleTv, data.getCouponName());
        helper.setText(R.id.subTv, data.getLimitStr());
        helper.setText(R.id.dateTv, data.getEndDate());
        helper.setText(R.id.descTv, data.getClassName());
    }
}
