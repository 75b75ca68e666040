/*
 * Shows section headers on the search page. A header whose text contains "历史" gets a remove
 * button. That button reports the fixed key "del" through the same SearchKeyListener that carries
 * real keywords, so the listener has to treat "del" as a command.
 */
package com.solrorel.app.ui.adapter.search;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.ui.adapter.ClickableSectionAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotSearchHeaderAdapter extends ClickableSectionAdapter<String, BaseViewHolder> {

    SearchKeyListener listener;

    public HotSearchHeaderAdapter(LayoutHelper layoutHelper, List<String> data) {
        super(R.layout.item_hot_search_header, data, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Joining with "" shows a null header as the text "null" instead of failing.
        holder.setText(R.id.titleTv, "" + item);
        // Only layouts that include a removeBtn view are changed.
        if (holder.getView(R.id.removeBtn) != null) {
            if (!TextUtils.isEmpty(item) && item.contains("历史")) {
                holder.setVisible(R.id.removeBtn, true);
                holder.setOnClickListener(R.id.removeBtn, this);
            } else {
                // Hides the button on other headers, so a recycled header that showed it earlier
                // does not keep it.
                holder.setVisible(R.id.removeBtn, false);
            }
        }

    }

    public void setListener(SearchKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Every click handled here sends the same key, whichever header's button was pressed.
            listener.onKeySelected("del");
        }
    }
}
