/*
 * Carries the id, code, total and payment type of an order about to be paid, all as strings.
 */
package com.solrorel.app.data.entity;

/**
 * A placed order waiting for payment.
 */
public class PayInfoEntityForOrder extends BaseEntity {
    private String orderid;
    private String orderCode;
    private String allprice;
    private String paymenttype;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * orderCode and paymenttype can be set but have no getter here, so this class only writes
     * them.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }
}
