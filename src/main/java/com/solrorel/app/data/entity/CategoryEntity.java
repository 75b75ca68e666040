/*
 * Category item for a sectioned adapter list. It exposes id and name through BaseInfo, plus a
 * parent id, picture, description, child flag and nested list of child categories.
 */
package com.solrorel.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class CategoryEntity extends SectionEntity implements BaseInfo, Serializable {

    private String id;
    private String name;
    private String parentId;
    private String pic;
    private String description;
    private boolean haschild;

    public String getParentId() {
        return parentId;
    }

    private List<CategoryEntity> childlist;

    /**
     * Hands config to the SectionEntity constructor; this object's own fields stay null and
     * haschild stays false.
     */
    public CategoryEntity(CategoryEntity config) {
        super(config);
    }

    /**
     * Sets only id and name; the rest stay null or false.
     */
    public CategoryEntity(String id, String categoryName) {
        super(null);
        this.id = id;
        this.name = categoryName;
    }

    public List<CategoryEntity> getChildlist() {
        return childlist;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isHaschild() {
        return haschild;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }
}
