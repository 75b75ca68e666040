/*
 * Fills the left-hand category column: each item is cast to CategoryEntity and its name is written
 * into checkedTv, whose checked state is not set here.
 */
package com.solrorel.app.ui.adapter;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CategoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryLeftAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (CategoryEntity) item);
    }

    public CategoryLeftAdapter(List data) {
        super(R.layout.item_category_left, data);
    }

    protected void bindItem(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.checkedTv, item.getName());
    }
}
