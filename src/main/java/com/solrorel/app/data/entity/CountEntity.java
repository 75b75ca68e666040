/*
 * List count response; count is kept as a String, so callers parse it.
 */
package com.solrorel.app.data.entity;

import java.io.Serializable;

/**
 * 列表数量实体
 */
public class CountEntity implements Serializable {

    private String count;

    public String getCount() {
        return count;
    }
}
