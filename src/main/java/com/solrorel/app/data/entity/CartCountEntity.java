/*
 * Cart count response; totalCount is a primitive int and reads 0 until filled.
 */
package com.solrorel.app.data.entity;

public class CartCountEntity extends BaseEntity {
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
