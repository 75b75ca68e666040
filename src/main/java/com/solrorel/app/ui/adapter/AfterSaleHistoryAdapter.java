/*
 * Shows after-sale history rows: each item is cast to AfterSaleBean and bound with a prefixed
 * service number.
 */
package com.solrorel.app.ui.adapter;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.AfterSaleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfterSaleHistoryAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (AfterSaleBean) item);
    }

    public AfterSaleHistoryAdapter(List data) {
        super(R.layout.item_after_sale_history, data);
    }

    protected void bindItem(BaseViewHolder helper, AfterSaleBean item) {
        helper.setText(R.id.serviceNo, "服务单号：" + item.getServiceNo());
        // The status text is a fixed "completed" label and does not depend on the item's data.
        helper.setText(R.id.currStatusTv, "已完成");
    }
}
