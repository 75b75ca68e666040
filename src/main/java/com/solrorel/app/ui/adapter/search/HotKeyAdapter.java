/*
 * Shows hot search keywords as labels. A tap sends the keyword to a SearchKeyListener. Each row
 * keeps its keyword as the tag_id tag, and onClick reads it back, turns it into a string and
 * ignores empty values.
 */
package com.solrorel.app.ui.adapter.search;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.ui.adapter.ClickableSectionAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotKeyAdapter extends ClickableSectionAdapter<String, BaseViewHolder> {

    public void setListener(SearchKeyListener listener) {
        this.listener = listener;
    }

    SearchKeyListener listener;

    public HotKeyAdapter(LayoutHelper layoutHelper, List<String> data) {
        super(R.layout.item_hot_key, data, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The displayed text and the tag are the same string, so a tap reports exactly what the
        // user sees.
        helper.itemView.setTag(R.id.tag_id, item);
        helper.setText(R.id.titleTv, item);
    }

    @Override
    public void onClick(View view) {

        if (listener != null && view.getTag(R.id.tag_id) != null) {
            String key = view.getTag(R.id.tag_id).toString();
            // Empty keywords are dropped, so the listener never gets a blank search.
            if (!TextUtils.isEmpty(key)) {
                listener.onKeySelected(key);
            }
        }

    }
}
