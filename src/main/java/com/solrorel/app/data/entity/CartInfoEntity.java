/*
 * Holds the cart's billed items and a price as a double; each setter replaces the whole value, and
 * the list is returned as stored.
 */
package com.solrorel.app.data.entity;

import com.solrorel.app.data.entity.order.BillsItemBean;

import java.util.List;

public class CartInfoEntity extends BaseEntity {
    private List<BillsItemBean> cartList;
    private double price;

    public List<BillsItemBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<BillsItemBean> cartList) {
        this.cartList = cartList;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
