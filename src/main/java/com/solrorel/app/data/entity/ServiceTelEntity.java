/*
 * Holds the service phone number as text.
 */
package com.solrorel.app.data.entity;

public class ServiceTelEntity extends BaseEntity {
    private String tel;

    public String getTel() {
        return tel;
    }
}
