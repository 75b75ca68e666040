/*
 * Lists the BillsItemBean lines on order confirmation with name, SKU, formatted unit price,
 * quantity and thumbnail. When the adapter is built with showWeight true, each row also reveals
 * the weight view and fills it with the actual weight and the actual amount.
 */
package com.solrorel.app.ui.adapter;

import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.ui.view.QTextView;
import com.solrorel.app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter {
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it false.
     */
    boolean showWeight = false;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (BillsItemBean) item);
    }

    public ConfirmOrderAdapter(List data) {
        super(R.layout.item_confirm_order, data);
    }

    public ConfirmOrderAdapter(List<BillsItemBean> data, boolean showWeight) {
        super(R.layout.item_confirm_order, data);
        this.showWeight = showWeight;
    }

    protected void bindItem(BaseViewHolder helper, BillsItemBean item) {
        helper.setText(R.id.titleTv, item.getName() + "");
        helper.setText(R.id.skuValueTv, item.getSkuValue() + "");
        helper.setText(R.id.priceTv, "￥" + DensityUtil.formatPrice(item.getPriceFloat()));
        helper.setText(R.id.countTv, "数量: × " + item.getCount());
        ImageView coverIv = helper.getView(R.id.coverIv);
        ImageLoader.load(mContext, BannerUtils.thumbnailUrl(item.getPic())).placeholder(R.drawable.ic_placeholder_goods).into(coverIv);

        // Nothing is hidden when the flag is false, so the weight view keeps whatever visibility
        // the layout gives it.
        if (showWeight) {
            helper.setVisible(R.id.weightTv, showWeight);
            QTextView qTextViewWeight = helper.getView(R.id.weightTv);
            qTextViewWeight.setText("实际重量：" + item.getWeight());
            // The weight goes in as the view's text and the amount through setCharSequence, both
            // built from raw getter values.
            qTextViewWeight.setCharSequence("实际金额：￥" + item.getTotalPrice());
        }
    }

}
