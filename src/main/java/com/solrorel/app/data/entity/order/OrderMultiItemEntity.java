/*
 * Wraps one row of a multi-type list. The row is either an order item tagged with a caller-chosen
 * type or a bill item that is always TYPE_BILL. Each constructor sets only one payload, so the
 * other getter returns null, and getItemType reports the stored type.
 */
package com.solrorel.app.data.entity.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderMultiItemEntity implements MultiItemEntity {

    public static final int TYPE_BILL = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_FOOTER = 3;

    private OrderItemBean item;
    private BillsItemBean billItem;

    int mType;

    public OrderItemBean getItem() {
        return item;
    }

    public BillsItemBean getBillItem() {
        return billItem;
    }

    /**
     * The type is stored without checking, and billItem stays null for rows built this way.
     */
    public OrderMultiItemEntity(OrderItemBean item, int type) {
        this.item = item;
        mType = type;
    }

    /**
     * The item field stays null, and the row type is fixed to TYPE_BILL.
     */
    public OrderMultiItemEntity(BillsItemBean itemBean) {
        billItem = itemBean;
        mType = TYPE_BILL;
    }

    @Override
    public int getItemType() {
        return mType;
    }
}
