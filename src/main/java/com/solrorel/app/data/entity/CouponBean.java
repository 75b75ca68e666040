/*
 * Describes one coupon: code, name, amount off, usage limit text, end date, category name and
 * status.
 */
package com.solrorel.app.data.entity;

/**
 * status 1 means the coupon can be used.
 */
public class CouponBean extends BaseEntity {
    private String couponCode;
    private String couponName;
    /**
     * A double amount; limitStr and endDate stay text and are only passed on through their
     * getters.
     */
    private double couponPrice;
    private String limitStr;
    private String endDate;
    private String className;
    private int status;

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getLimitStr() {
        return limitStr;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getClassName() {
        return className;
    }

    public int getStatus() {
        return status;
    }
}
