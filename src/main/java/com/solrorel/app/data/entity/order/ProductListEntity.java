/*
 * Holds one page of products as a list of ProductListBean items, each with id, name, picture,
 * tags, sale price and sku fields; only getters are declared.
 */
package com.solrorel.app.data.entity.order;

import com.solrorel.app.data.entity.BaseEntity;

import java.util.List;

/**
 * One page of products; the home list, search, categories and favourites all use its items.
 */
public class ProductListEntity extends BaseEntity {
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * One product row; prices stay as text, and skuValue sits next to sku with no link between
     * them drawn here.
     */
    public static class ProductListBean extends BaseEntity {
        private int id;
        private String name;
        private String pic;
        private String tags;
        private String salePrice;
        private String skuValue;
        private String sku;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getTags() {
            return tags;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getSkuValue() {
            return skuValue;
        }

        public String getSku() {
            return sku;
        }
    }
}
