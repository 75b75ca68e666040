/*
 * Shared contract for items identified by a string id and a name, as CategoryEntity implements.
 */
package com.solrorel.app.data.entity;

public interface BaseInfo {
    String getId();

    String getName();
}
