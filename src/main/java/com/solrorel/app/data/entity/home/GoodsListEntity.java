package com.solrorel.app.data.entity.home;

import com.solrorel.app.data.entity.order.ProductListEntity;

import java.util.List;

/**
 * A goods section of the home page: its name, shown as the section's title row, and its products.
 */
public class GoodsListEntity extends ProductListTitleBean {
    private List<ProductListEntity.ProductListBean> productList;

    public List<ProductListEntity.ProductListBean> getProductList() {
        return productList;
    }
}
