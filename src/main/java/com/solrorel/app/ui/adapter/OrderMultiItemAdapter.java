/*
 * Renders orders as one flat list of three row kinds: header, bill and footer, each registered to
 * its own layout. convert dispatches on getItemType to one bind method per kind. Header and footer
 * rows read the order from getItem, while bill rows read a single bill from getBillItem, so each
 * entity must carry the data its type needs.
 */
package com.solrorel.app.ui.adapter;

import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.data.entity.order.OrderItemBean;
import com.solrorel.app.data.entity.order.OrderMultiItemEntity;
import com.solrorel.app.helper.BannerUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;

import java.util.List;

public class OrderMultiItemAdapter extends BaseMultiItemQuickAdapter<OrderMultiItemEntity> {

    /**
     * BaseMultiItemQuickAdapter picks each row's layout from getItemType, so every type constant
     * used in the data must be registered here.
     */
    public OrderMultiItemAdapter(int viewType, List datas) {
        super(datas);
        addItemType(OrderMultiItemEntity.TYPE_BILL, R.layout.item_comment_order_bill);
        addItemType(OrderMultiItemEntity.TYPE_HEADER, R.layout.item_comment_order_header);
        addItemType(OrderMultiItemEntity.TYPE_FOOTER, R.layout.item_comment_order_footerr);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMultiItemEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, OrderMultiItemEntity data) {
        // A type with no case leaves the row's views as inflated.
        switch (data.getItemType()) {
            case OrderMultiItemEntity.TYPE_BILL:
                bindBill(helper, data);
                break;
            case OrderMultiItemEntity.TYPE_HEADER:
                bindHeader(helper, data);
                break;
            case OrderMultiItemEntity.TYPE_FOOTER:
                bindFooter(helper, data);
                break;
        }
    }

    private void bindHeader(BaseViewHolder helper, OrderMultiItemEntity data) {
        OrderItemBean orderItem = data.getItem();
        helper.setText(R.id.orderCodeTv, "订单号：" + orderItem.getOrderCode());
        helper.setText(R.id.dateTv, "" + orderItem.getTime());
    }

    private void bindFooter(BaseViewHolder helper, OrderMultiItemEntity data) {
        OrderItemBean orderItem = data.getItem();
        helper.setText(R.id.countTv, "共" + orderItem.getBillsCount() + "件商品" );
        helper.setText(R.id.amountTv, "合计：￥" + orderItem.getTotalPrice());
    }

    /**
     * Fills the bill row with name, price, count and thumbnail. operateBtn is registered as a
     * child click, so the screen's listener receives it together with the row position.
     */
    private void bindBill(BaseViewHolder helper, OrderMultiItemEntity data) {
        BillsItemBean bill = data.getBillItem();
        helper.setText(R.id.titleTv, ""+ bill.getName());
        helper.setText(R.id.priceTv, "￥" + bill.getPrice());
        helper.setText(R.id.countTv, "数量: × "+bill.getCount());
        helper.addOnClickListener(R.id.operateBtn);

        ImageLoader.load(mContext, BannerUtils.thumbnailUrl(bill.getPic())).placeholder(R.drawable.ic_placeholder_goods)
                .into((ImageView) helper.getView(R.id.coverIv));
    }


}
