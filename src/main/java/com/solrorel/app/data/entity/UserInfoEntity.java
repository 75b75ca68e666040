/*
 * Holds the user's profile: nickname, portrait, birthday, sex, phone, balance and coupon count.
 */
package com.solrorel.app.data.entity;

/**
 * sex is "1" for male.
 */
public class UserInfoEntity extends BaseEntity {
    private String nickName;
    private String portrait;
    private String birthday;
    private String sex;
    private String phone;
    /**
     * balance and couponCount are strings, so any arithmetic or numeric check needs them parsed
     * first; a null comes back as is.
     */
    private String balance;
    private String couponCount;

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getBalance() {
        return balance;
    }

    public String getCouponCount() {
        return couponCount;
    }
}
