/*
 * Pairs the number of coupons with the default CouponBean, which may be null when unset.
 */
package com.solrorel.app.data.entity;

public class CouponDefaultEntity extends BaseEntity {
    private int couponCount;
    private CouponBean defaultCoupon;

    public int getCouponCount() {
        return couponCount;
    }

    public CouponBean getDefaultCoupon() {
        return defaultCoupon;
    }
}
