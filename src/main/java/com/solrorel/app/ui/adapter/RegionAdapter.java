/*
 * Lists regions: each item is cast to RegionBean and only its name is written to nameTv, while
 * clicks are handled by listeners set on the adapter.
 */
package com.solrorel.app.ui.adapter;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.RegionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RegionAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (RegionBean) item);
    }

    public RegionAdapter(List data) {
        super(R.layout.item_area, data);
    }

    protected void bindItem(BaseViewHolder helper, RegionBean item) {
        helper.setText(R.id.nameTv, item.getName());
    }
}
