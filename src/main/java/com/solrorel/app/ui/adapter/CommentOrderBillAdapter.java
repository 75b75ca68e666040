/*
 * Shows the order lines to be reviewed: each item is cast to BillsItemBean and bound with its
 * name, SKU value, raw price, quantity and thumbnail.
 */
package com.solrorel.app.ui.adapter;

import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.helper.BannerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;

import java.util.List;

public class CommentOrderBillAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (BillsItemBean) item);
    }

    public CommentOrderBillAdapter(List data) {
        super(R.layout.item_comment_order_bill, data);
    }

    protected void bindItem(BaseViewHolder helper, BillsItemBean item) {
        // Appending an empty string turns a null name or SKU value into the text "null" rather
        // than passing null to setText.
        helper.setText(R.id.titleTv, item.getName() + "");
        helper.setText(R.id.skuValueTv, item.getSkuValue() + "");
        // The price comes straight from getPrice, unformatted, whereas the confirm-order rows
        // format it.
        helper.setText(R.id.priceTv, "￥" + item.getPrice());
        helper.setText(R.id.countTv, "数量: × " + item.getCount());
        ImageView coverIv = helper.getView(R.id.coverIv);
        ImageLoader.load(mContext, BannerUtils.thumbnailUrl(item.getPic())).placeholder(R.drawable.ic_placeholder_goods).into(coverIv);
    }
}
