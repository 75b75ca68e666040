package com.solrorel.app.data.entity.order;

import com.solrorel.app.data.entity.BaseEntity;

import java.util.List;

/**
 * One page of reviews with the product's review summary. reviewRate is a fraction such as
 * "0.95".
 */
public class ProductCommentEntity extends BaseEntity {
    private List<ProductCommentBean> reviewlist;
    private String reviewRate;
    private float reviewStar;
    private int totalCount;
    private int imageCount;

    public List<ProductCommentBean> getReviewlist() {
        return reviewlist;
    }

    public String getReviewRate() {
        return reviewRate;
    }

    public float getReviewStar() {
        return reviewStar;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getImageCount() {
        return imageCount;
    }
}
