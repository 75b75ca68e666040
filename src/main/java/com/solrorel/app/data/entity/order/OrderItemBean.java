/*
 * Holds one order as an order list shows it: ids, time, status text, total price and pay type as
 * text, plus its bills and its action buttons. Only getters are declared; nothing in the class
 * sets a field.
 */
package com.solrorel.app.data.entity.order;

import com.solrorel.app.data.entity.BaseEntity;

import java.util.List;

/**
 * One order of the order lists.
 */
public class OrderItemBean extends BaseEntity {
    private int id;
    private String orderId;
    private String orderCode;
    private String time;
    private String statusStr;
    private String totalPrice;
    /**
     * billsCount is kept apart from bills; the class never compares it with the list size.
     */
    private int billsCount;
    private String payTypename;
    private List<BillsItemBean> bills;
    private List<ButtonBean> buttonList;

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getTime() {
        return time;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getBillsCount() {
        return billsCount;
    }

    public String getPayTypename() {
        return payTypename;
    }

    public List<BillsItemBean> getBills() {
        return bills;
    }

    public List<ButtonBean> getButtonList() {
        return buttonList;
    }
}
