/*
 * Binds a sectioned address list in which both headers and rows are AddressBean objects:
 * convertHead sends headers to bindHeader and convert sends rows to bindItem. A positive id marks
 * a row that shows its name and an edit icon. Any other row shows its aliases and an arrow.
 */
package com.solrorel.app.ui.adapter;

import android.text.TextUtils;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.AddressBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class AddressAdapter extends BaseSectionQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (AddressBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHeader(helper, (AddressBean) item);
    }

    public AddressAdapter(List data) {
        super(R.layout.item_address, R.layout.item_address_header, data);
    }

    protected void bindItem(BaseViewHolder helper, AddressBean item) {
        // An id of zero or less shows the aliases as the title instead of the name.
        helper.setText(R.id.nameTv, item.getId() > 0 ? item.getName() : item.getAliases());
        helper.setText(R.id.phoneTv, item.getPhone());
        String address = item.getAddress();
        // An empty address falls back to area name, aliases and area detail joined with no
        // separator, so "A", "B" and "C" give "ABC".
        helper.setText(R.id.descTv, TextUtils.isEmpty(address) ? item.getAreaName() + item.getAliases() + item.getAreaDetail() : address);
        helper.addOnClickListener(R.id.edtBtn);
        helper.setImageResource(R.id.edtBtn, item.getId() > 0 ? R.drawable.icon_edit : R.drawable.settlement_arrow);
    }

    protected void bindHeader(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.titleTv, item.header + "");
        helper.setText(R.id.reLocBtn, "重新定位");
        // The relocate button is visible only on the header whose text equals the literal
        // current-address title, but its click is registered on every header.
        helper.setVisible(R.id.reLocBtn, TextUtils.equals(item.header, "当前地址"));
        helper.addOnClickListener(R.id.reLocBtn);
    }
}
