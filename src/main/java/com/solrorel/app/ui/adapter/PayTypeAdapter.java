/*
 * Lists payment methods, each with a checkbox, and tracks one selected position in the adapter.
 * setSelectedPosition stores the index and refreshes every row, so only the row at that position
 * is checked. getSelectedPayType returns the item at that index.
 */
package com.solrorel.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.PayTypeInfoBean;
import com.solrorel.app.helper.BannerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.image.ImageLoader;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeInfoBean> {

    /**
     * Starts at 0, so the first method is checked until another is chosen.
     */
    private int selectedPosition;

    public PayTypeAdapter(List<PayTypeInfoBean> datas) {
        super(R.layout.item_pay_type, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeInfoBean item) {
        bindPayType(helper, item);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    protected void bindPayType(BaseViewHolder helper, PayTypeInfoBean data) {
        // Compares against the holder's adapter position, so only the row at selectedPosition is
        // checked.
        helper.setChecked(R.id.checkbox, selectedPosition == helper.getAdapterPosition());
        helper.setText(R.id.titleTv, data.getName());
        // An empty or null description hides the view instead of leaving an empty line.
        if (TextUtils.isEmpty(data.getDesc())) {
            helper.setVisible(R.id.descTv, false);
        } else {
            helper.setVisible(R.id.descTv, true);
            helper.setText(R.id.descTv, data.getDesc());
        }
        ImageLoader.load(mContext, BannerUtils.thumbnailUrl(data.getLogo())).placeholder(R.drawable.ic_placeholder_goods)
                .into((ImageView) helper.getView(R.id.coverIv));

    }

    public PayTypeInfoBean getSelectedPayType() {
        // Returns null for empty data or an index past the end, for example position 3 with 3
        // items.
        return (!ListUtils.isEmpty(mData) && selectedPosition < mData.size()) ?
                mData.get(selectedPosition) : null;
    }
}
