/*
 * Carries payment details: a payment name and message, coupon and button lists, a result string,
 * payment and user ids, a gateway and a recharge balance. Only result, paymentId, gateway, userId
 * and rechargeBlance have setters; nothing in this class assigns the other four fields.
 */
package com.solrorel.app.data.entity;

import com.solrorel.app.data.entity.order.ButtonBean;

import java.util.List;

public class PayInfoEntity extends BaseEntity {

    private String paymentName;
    private String message;

    /**
     * Returned by reference as stored, so it is null when never assigned and changes to it are
     * seen by every holder of this object.
     */
    private List<CouponBean> couponList;
    private List<ButtonBean> buttonList;

    private String result;

    private int paymentId;

    private String gateway;

    private int userId;

    /**
     * A whole int with no fractional part, unlike the string prices used elsewhere in this
     * package.
     */
    private int rechargeBlance;

    public String getPaymentName() {
        return paymentName;
    }

    public String getMessage() {
        return message;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public List<ButtonBean> getButtonList() {
        return buttonList;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRechargeBlance() {
        return rechargeBlance;
    }

    public void setRechargeBlance(int rechargeBlance) {
        this.rechargeBlance = rechargeBlance;
    }
}
