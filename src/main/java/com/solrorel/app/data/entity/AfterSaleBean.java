/*
 * Holds the numeric service number of one after-sale request.
 */
package com.solrorel.app.data.entity;

public class AfterSaleBean extends BaseEntity {
    private int serviceNo;

    public int getServiceNo() {
        return serviceNo;
    }
}
