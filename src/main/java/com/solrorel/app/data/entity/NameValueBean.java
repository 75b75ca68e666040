/*
 * A name paired with a text value, both read through getters only.
 */
package com.solrorel.app.data.entity;

public class NameValueBean extends BaseEntity {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
