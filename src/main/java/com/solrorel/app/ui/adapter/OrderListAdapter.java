/*
 * Binds each order to one row showing its code, item count, total, time and status, up to three
 * action buttons and up to four goods thumbnails. Buttons are styled from the colours each
 * ButtonBean carries, and each stores its jump value as a view tag. Their clicks go through the
 * adapter's child-click mechanism, so the screen's listener receives the row position and can read
 * that tag back.
 */
package com.solrorel.app.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.ButtonBean;
import com.solrorel.app.data.entity.order.OrderItemBean;
import com.solrorel.app.helper.BannerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.lorrora.android.toolkit.util.ColorUtils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderItemBean> {

    /**
     * Slot ids in display order. The array lengths cap a row at 4 thumbnails and 3 buttons.
     */
    Integer[] goodsImageIds = new Integer[]{R.id.goodsOneIv, R.id.goodsTwoIv, R.id.goodsThreeIv, R.id.goodsFourIv};
    Integer[] buttonIds = new Integer[]{R.id.btn0, R.id.btn1, R.id.btn2};
    private int viewType;

    public OrderListAdapter(int viewType, List datas) {
        super(R.layout.item_order, datas);
        this.viewType = viewType;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        bindOrder(helper, item);
    }

    protected void bindOrder(BaseViewHolder helper, OrderItemBean data) {
        helper.setText(R.id.orderCodeTv, "订单号：" + data.getOrderCode());
        helper.setText(R.id.countTv, "共" + data.getBillsCount() + "件商品 实付款：");
        helper.setText(R.id.priceTv, "￥" + data.getTotalPrice());
        helper.setText(R.id.dateTv, "" + data.getTime());
        helper.setText(R.id.statusTv, "" + data.getStatusStr());
        bindButtons(helper, data.getButtonList());

        // All thumbnails and the more icon are hidden first, because a recycled row still shows
        // whatever the previous order set.
        helper.setVisible(goodsImageIds[0], false);
        helper.setVisible(goodsImageIds[1], false);
        helper.setVisible(goodsImageIds[2], false);
        helper.setVisible(goodsImageIds[3], false);
        helper.setVisible(R.id.goodsMoreIv, false);
        if (!ListUtils.isEmpty(data.getBills())) {
            // With 6 bills, min(4, 6) = 4 thumbnails load and the more icon shows since 6 > 4.
            // With 2 bills, only the first two slots show.
            for (int i = 0; i < Math.min(goodsImageIds.length, data.getBills().size()); i++) {
                ImageLoader.load(mContext, BannerUtils.thumbnailUrl(data.getBills().get(i).getPic()))
                        .placeholder(R.drawable.ic_placeholder_goods).into((ImageView) helper.getView(goodsImageIds[i]));
                helper.setVisible(goodsImageIds[i], true);
            }
            helper.setVisible(R.id.goodsMoreIv, data.getBills().size() > goodsImageIds.length);
        }
    }

    private void bindButtons(BaseViewHolder helper, List<ButtonBean> buttonBeans) {
        // Each button is hidden first and shown again only when a matching entry exists. So 1
        // entry shows btn0 and leaves btn1 and btn2 hidden.
        for (int i = 0; i < buttonIds.length; i++) {
            helper.setVisible(buttonIds[i], false);
            if (!ListUtils.isEmpty(buttonBeans) && i < buttonBeans.size()) {
                ButtonBean button = buttonBeans.get(i);
                helper.setText(buttonIds[i], button.getText());
                // Both colours fall back to fixed greys when parseColor cannot use the given
                // value.
                helper.setTextColor(buttonIds[i], ColorUtils.parseColor(button.getTextColor(), 0xFF666666));
                ((GradientDrawable) helper.getView(buttonIds[i]).getBackground()).setStroke(2, ColorUtils.parseColor(button.getBgColor(), 0xFF969696));
                // Stores the jump value under R.id.tag_id for the click handler. The line above
                // casts the background to GradientDrawable to set its stroke, so the button layout
                // must use that drawable type.
                helper.getView(buttonIds[i]).setTag(R.id.tag_id, button.getJump());
                helper.addOnClickListener(buttonIds[i]);
                helper.setVisible(buttonIds[i], true);
            }
        }
    }
}
