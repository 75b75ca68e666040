/*
 * Lists AMap POI search results: each item is cast to PoiItem and its title and snippet are shown,
 * with a null turned into the text "null".
 */
package com.solrorel.app.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.solrorel.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PoiItemAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (PoiItem) item);
    }

    public PoiItemAdapter(List data) {
        super(R.layout.item_area_region, data);
    }

    protected void bindItem(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.nameTv, item.getTitle() + "");
        helper.setText(R.id.descTv, item.getSnippet() + "");
    }
}
