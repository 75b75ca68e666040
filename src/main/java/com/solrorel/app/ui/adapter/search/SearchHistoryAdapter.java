/*
 * Lists saved search entries. A tap on one reruns it by passing its text to a SearchKeyListener.
 * convert puts the entry's text in tag_id, and onClick reads it back, ignoring rows whose text is
 * empty.
 */
package com.solrorel.app.ui.adapter.search;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.greendao.Search;
import com.solrorel.app.ui.adapter.ClickableSectionAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends ClickableSectionAdapter<Search, BaseViewHolder> {

    public void setListener(SearchKeyListener listener) {
        this.listener = listener;
    }

    SearchKeyListener listener;

    public SearchHistoryAdapter(LayoutHelper layoutHelper, List<Search> data) {
        super(R.layout.item_search_history, data, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder helper, Search item) {
        // Only the text is stored, not the Search entity, so the listener gets a plain keyword.
        helper.itemView.setTag(R.id.tag_id, item.getText());
        helper.setText(R.id.titleTv, item.getText());
    }

    @Override
    public void onClick(View view) {

        if (listener != null && view.getTag(R.id.tag_id) != null) {
            String key = view.getTag(R.id.tag_id).toString();
            // Empty history text is ignored, so no blank search is sent.
            if (!TextUtils.isEmpty(key)) {
                listener.onKeySelected(key);
            }
        }

    }
}
