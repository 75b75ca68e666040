/*
 * Lists coupons and marks the one in use. usedCouponCode is set at construction or through
 * setSelectedCode, and each bind compares it with the CouponBean's code to decide whether the use
 * button shows.
 */
package com.solrorel.app.ui.adapter;

import android.text.TextUtils;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CouponBean;
import com.solrorel.app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter {
    private String usedCouponCode;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (CouponBean) item);
    }

    public CouponAdapter(List<CouponBean> data, String usedCouponCode) {
        super(R.layout.item_coupon, data);
        this.usedCouponCode = usedCouponCode;
    }

    /**
     * Only stores the code; the caller must notify the adapter before visible rows reflect it.
     */
    public void setSelectedCode(String usedCouponCode) {
        this.usedCouponCode = usedCouponCode;
    }

    protected void bindItem(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.coupon_price, DensityUtil.formatCouponPrice(item.getCouponPrice()));
        helper.setVisible(R.id.tv_RMB, true);
        helper.setText(R.id.coupon_name, item.getCouponName());

        helper.setText(R.id.coupon_limitValue, item.getLimitStr());
        helper.setText(R.id.coupon_limitDate, item.getEndDate());
        helper.setText(R.id.tv_coupon_type, item.getClassName());
        // Compares with TextUtils.equals, so a null usedCouponCode matches only coupons whose code
        // is also null.
        helper.setVisible(R.id.btn_use_coupon, TextUtils.equals(item.getCouponCode(), usedCouponCode));
        // Status 1 gets the green background; any other status gets gray.
        helper.setBackgroundRes(R.id.layout_normal_coupon, item.getStatus() == 1 ? R.drawable.bg_coupon_green : R.drawable.bg_coupon_gray);
    }

}
