package com.solrorel.app.data.entity.home;

import com.solrorel.app.data.entity.BaseEntity;

/**
 * A section title row in the home product list.
 */
public class ProductListTitleBean extends BaseEntity {
    private String name;

    public String getName() {
        return name;
    }
}
