/*
 * Binds each product to a row with name, price, tags, SKU value and thumbnail. The add-to-cart
 * button is reported as a child click, so the screen learns which row's product to add.
 */
package com.solrorel.app.ui.adapter;

import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductListEntity.ProductListBean> {

    public ProductListAdapter(List<ProductListEntity.ProductListBean> datas) {
        super(R.layout.item_product_tab, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity.ProductListBean item) {
        bindProduct(helper, item);
    }

    protected void bindProduct(BaseViewHolder helper, ProductListEntity.ProductListBean data) {
        helper.setText(R.id.titleTv, data.getName());
        // Uses PriceSpannableBuilder's overload without a size argument, with the price prefixed
        // by the yuan sign.
        helper.setText(R.id.priceTv, PriceSpannableBuilder.buildPriceSpannable(helper.itemView.getContext(), "￥" + data.getSalePrice()));
        // Concatenation turns a null tags or SKU value into the text "null".
        helper.setText(R.id.descTv, ""+ data.getTags());
        helper.setText(R.id.skuValueTv, ""+ data.getSkuValue());
        helper.addOnClickListener(R.id.addCartBtn);
        ImageLoader.load(mContext, BannerUtils.thumbnailUrl(data.getPic())).placeholder(R.drawable.ic_placeholder_goods)
                .into((ImageView) helper.getView(R.id.coverIv));
    }


}
