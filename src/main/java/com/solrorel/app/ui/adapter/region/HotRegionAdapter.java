/*
 * Shows hot regions as tappable labels and passes the tapped region to a RegionSelectListener.
 * convert stores the whole RegionBean as the row's tag_id tag. onClick reads that tag back. No
 * callback is made until setListener is called.
 */
package com.solrorel.app.ui.adapter.region;

import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.RegionBean;
import com.solrorel.app.ui.adapter.ClickableSectionAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotRegionAdapter extends ClickableSectionAdapter<RegionBean, BaseViewHolder> {

    public void setListener(RegionSelectListener listener) {
        this.listener = listener;
    }

    RegionSelectListener listener;

    public HotRegionAdapter(LayoutHelper layoutHelper, List<RegionBean> data) {
        super(R.layout.item_hot_key, data, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        // The full bean is stored, not just its name, so the listener gets every field of the
        // region.
        helper.itemView.setTag(R.id.tag_id, item);
        helper.setText(R.id.titleTv, item.getName());
    }

    @Override
    public void onClick(View view) {

        // Returns quietly if no listener is set or the view carries no region tag.
        if (listener != null && view.getTag(R.id.tag_id) != null) {
            RegionBean key = (RegionBean) view.getTag(R.id.tag_id);
            if (key != null) {
                listener.onRegionSelected(key);
            }
        }

    }
}
