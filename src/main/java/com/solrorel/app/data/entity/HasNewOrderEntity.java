/*
 * hasNewOrder() is true only for the exact string "1"; null or other text gives false.
 */
package com.solrorel.app.data.entity;

import android.text.TextUtils;

public class HasNewOrderEntity extends BaseEntity {
    private String hasNewOrder;

    public boolean hasNewOrder() {
        return TextUtils.equals(hasNewOrder, "1");
    }
}
