/*
 * Wraps one row of a sectioned list, either a header with a title string or a data row holding any
 * object; every constructor only passes through to SectionEntity, and the no-argument form wraps
 * null.
 */
package com.solrorel.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySectionEntity extends SectionEntity {

    public MySectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySectionEntity(Object o) {
        super(o);
    }

    public MySectionEntity() {
        super(null);
    }
}
