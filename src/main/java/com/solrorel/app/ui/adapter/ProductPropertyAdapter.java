/*
 * Shows product properties as sections: header entries carry a title, and the other entries are
 * selectable chips laid out in 3 columns. The screen supplies skuMap, the selected property and a
 * preselected property, and bindProperty uses them to decide whether each chip is enabled and
 * checked. isItemEnabled applies the key-or-pair part of that enable rule to a position, and
 * getFirstItem finds the first non-header entry.
 */
package com.solrorel.app.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckedTextView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.ProductDetailEntity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.HashMap;
import java.util.List;

public class ProductPropertyAdapter extends BaseSectionQuickAdapter<ProductDetailEntity.ProductPropertyBean> {

    /**
     * SKU data, looked up both by a property's key and by a key built as selected id, comma, row
     * id.
     */
    HashMap<String, ProductDetailEntity.SkuData> skuMap;
    ProductDetailEntity.ProductPropertyBean selectedProperty;
    ProductDetailEntity.ProductPropertyBean preselected;

    public ProductPropertyAdapter(List<ProductDetailEntity.ProductPropertyBean> datas) {
        super(R.layout.item_product_property, R.layout.item_product_property_title, datas);
    }

    public ProductDetailEntity.ProductPropertyBean getSelectedProperty() {
        return selectedProperty;
    }

    public void setSkuMap(HashMap<String, ProductDetailEntity.SkuData> skuMap) {
        this.skuMap = skuMap;
    }

    public void setSelectedProperty(ProductDetailEntity.ProductPropertyBean selectedProperty) {
        this.selectedProperty = selectedProperty;
    }

    public void setPreselected(ProductDetailEntity.ProductPropertyBean preselected) {
        this.preselected = preselected;
    }

    /**
     * The list is passed to the base class unchanged, and the current selection is kept.
     */
    @Override
    public void setNewData(@Nullable List<ProductDetailEntity.ProductPropertyBean> data) {
        if (!ListUtils.isEmpty(data) && selectedProperty == null) {
        }
        super.setNewData(data);
    }

    /**
     * Skips section headers. Returns null when the list is empty or holds only headers.
     */
    public ProductDetailEntity.ProductPropertyBean getFirstItem(){
        if (!ListUtils.isEmpty(mData)) {
            for (int i = 0; i < mData.size(); i++) {
                if (!mData.get(i).isHeader) {
                    return mData.get(i);
                }
            }
        }
        return null;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final SectionEntity item) {
        bindHeader(helper, (ProductDetailEntity.ProductPropertyBean) item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity.ProductPropertyBean item) {
        bindProperty(helper, item);
    }

    protected void bindHeader(BaseViewHolder helper, ProductDetailEntity.ProductPropertyBean data) {
        helper.setText(R.id.titleTv, "" + data.header);
    }

    /**
     * With no selected property, nothing is checked and every chip is enabled.
     */
    protected void bindProperty(BaseViewHolder helper, ProductDetailEntity.ProductPropertyBean data) {
        CheckedTextView checkedTextView = helper.getView(R.id.checkedTv);
        // A recycled chip may have been disabled for another row.
        checkedTextView.setEnabled(true);
        helper.setText(R.id.checkedTv, data.getValue());
        boolean checked = false;
        // Example with selected id 5 and row id 7: the chip stays enabled if the two share a key
        // or "5,7" is in skuMap. Afterwards it is disabled if the row's own key maps to a count of
        // 0, or if "5,7" maps to a count of 0.
        if (selectedProperty != null) {
            if (data.getId() == selectedProperty.getId()) {
                checked = true;
            }
            if (skuMap != null) {
                checkedTextView.setEnabled(TextUtils.equals(selectedProperty.getKey(), data.getKey())
                        || skuMap.containsKey(selectedProperty.getId() + "," + data.getId()));
                if (!skuMap.containsKey(data.getKey()) || skuMap.get(data.getKey()).getCount() != 0) {
                    if (skuMap.containsKey(selectedProperty.getId() + "," + data.getId()) && skuMap.get(selectedProperty.getId() + "," + data.getId()).getCount() == 0) {
                        checkedTextView.setEnabled(false);
                    }
                } else {
                    checkedTextView.setEnabled(false);
                }
            }
            // The preselected property becomes checked only when its chip stayed enabled and the
            // selection did not already check it.
            if (preselected != null && !checked
                    && checkedTextView.isEnabled()
                    && data.getId() == preselected.getId()) {
                checked = true;
            }
        }
        helper.setChecked(R.id.checkedTv, checked);
    }

    /**
     * Applies the key-or-pair enable rule from bindProperty to a position, without the count
     * checks. It returns false when skuMap is null or the position is outside mData.
     */
    public boolean isItemEnabled(int position) {
        return skuMap != null && !ListUtils.isEmpty(mData) && position >= 0 && position < mData.size()
                && (TextUtils.equals(selectedProperty.getKey(), mData.get(position).getKey())
                || skuMap.containsKey(selectedProperty.getId() + "," + mData.get(position).getId()));
    }

    /**
     * Column count for the chip grid.
     */
    public int getSpanCount() {
        return 3;
    }

}
