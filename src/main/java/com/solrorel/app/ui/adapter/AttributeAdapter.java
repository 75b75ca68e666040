/*
 * Lists name/value attribute pairs: convert casts each item to NameValueBean, and bindItem writes
 * its name and its value into two text views.
 */
package com.solrorel.app.ui.adapter;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.NameValueBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AttributeAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (NameValueBean) item);
    }

    public AttributeAdapter(List data) {
        super(R.layout.item_attribute, data);
    }

    protected void bindItem(BaseViewHolder helper, NameValueBean item) {
        helper.setText(R.id.nameTv, item.getName());
        helper.setText(R.id.valueTv, item.getValue());
    }
}
