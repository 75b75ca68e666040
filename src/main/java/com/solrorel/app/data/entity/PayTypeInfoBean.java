/*
 * Describes one payment option with its id, name, description and logo, all strings read through
 * getters only.
 */
package com.solrorel.app.data.entity;

public class PayTypeInfoBean extends BaseEntity {
    private String id;
    private String name;
    private String desc;
    private String logo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogo() {
        return logo;
    }
}
