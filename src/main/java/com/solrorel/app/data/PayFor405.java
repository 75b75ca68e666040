/*
 * Holds the amount, order id and url strings of a payment reply, read through getters only; it
 * extends BaseEntity.
 */
package com.solrorel.app.data;

import com.solrorel.app.data.entity.BaseEntity;

public class PayFor405 extends BaseEntity {

    private String amount;
    private String orderId;
    private String url;


    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUrl() {
        return url;
    }
}
