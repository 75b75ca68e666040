/*
 * Lists regions as history-style rows and reports the tapped RegionBean to the listener that is
 * set. Each row's tag_id holds its bean, and onClick reads it back. It works like HotRegionAdapter
 * but uses the search-history row layout.
 */
package com.solrorel.app.ui.adapter.region;

import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.RegionBean;
import com.solrorel.app.ui.adapter.ClickableSectionAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RegionAdapter extends ClickableSectionAdapter<RegionBean, BaseViewHolder> {

    public void setListener(RegionSelectListener listener) {
        this.listener = listener;
    }

    RegionSelectListener listener;

    public RegionAdapter(LayoutHelper layoutHelper, List<RegionBean> data) {
        super(R.layout.item_search_history, data, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        // The bean itself is the tag, so onClick can cast it back without a lookup.
        helper.itemView.setTag(R.id.tag_id, item);
        helper.setText(R.id.titleTv, item.getName());
    }

    @Override
    public void onClick(View view) {

        // Taps are dropped while no listener is set or when the row has no tag.
        if (listener != null && view.getTag(R.id.tag_id) != null) {
            RegionBean key = (RegionBean) view.getTag(R.id.tag_id);
            if (key != null) {
                listener.onRegionSelected(key);
            }
        }

    }
}
