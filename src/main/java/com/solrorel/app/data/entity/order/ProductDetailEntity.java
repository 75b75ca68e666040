/*
 * Holds what a product page shows: names and text, pictures, price and unit, the favourite flag, a
 * review summary with one sample review, attribute pairs, selectable property values,
 * per-selection stock and price, and a price range. ProductPropertyBean extends SectionEntity from
 * the adapter library, so one list can mix group header rows with value rows. Looking up a
 * selection's key in skuData gives a SkuData with that selection's sku, price and stock.
 */
package com.solrorel.app.data.entity.order;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.solrorel.app.data.entity.BaseEntity;
import com.solrorel.app.data.entity.NameValueBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A product page. skuData is keyed by a property id or by "id,id" for a pair of properties.
 */
public class ProductDetailEntity extends BaseEntity {
    private String sku;
    private String name;
    private String tags;
    private String shortDesc;
    private String pic;
    private List<String> bigPic;
    private String xmltext;
    private String salePrice;
    private String unit;
    /**
     * The getter is named getIsFav rather than isFav; the field keeps the boolean default false
     * when nothing sets it.
     */
    private boolean isFav;
    private String reviewRate;
    /**
     * Here reviewStar is text, while the review page summary holds it as a float.
     */
    private String reviewStar;
    private int reviewCount;
    /**
     * One review shown on the page itself; it has the same type as the entries of a review page.
     */
    private ProductCommentBean defaultReview;
    private List<NameValueBean> attributes;
    private List<ProductPropertyBean> productProperty;
    private HashMap<String, SkuData> skuData;
    private DefaultPriceBean defaultPrice;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getPic() {
        return pic;
    }

    public List<String> getBigPic() {
        return bigPic;
    }

    public String getXmltext() {
        return xmltext;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getUnit() {
        return unit;
    }

    public boolean getIsFav() {
        return isFav;
    }

    public String getReviewRate() {
        return reviewRate;
    }

    public String getReviewStar() {
        return reviewStar;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public ProductCommentBean getDefaultReview() {
        return defaultReview;
    }

    public List<NameValueBean> getAttributes() {
        return attributes;
    }

    public List<ProductPropertyBean> getProductProperty() {
        return productProperty;
    }

    public HashMap<String, SkuData> getSkuData() {
        return skuData;
    }

    public DefaultPriceBean getDefaultPrice() {
        return defaultPrice;
    }

    /**
     * A property value such as a size; key names its group. Header rows only carry header.
     */
    public static class ProductPropertyBean extends SectionEntity implements Serializable {
        private int id;
        private String key;
        private String value;

        /**
         * Both values go to SectionEntity; no setter in this class fills id, key or value.
         */
        public ProductPropertyBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * count 0 means sold out.
     */
    public static class SkuData extends BaseEntity {
        private String sku;
        private String price;
        private int count;

        public String getSku() {
            return sku;
        }

        public String getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * The lowest and highest price of the product, both kept as text like the other prices.
     */
    public static class DefaultPriceBean extends BaseEntity {
        private String minPrice;
        private String maxPrice;

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }
    }
}
