package com.solrorel.app.data.entity;

/**
 * An uploaded review image. index is set on the client to match the image slot; it is not part of
 * the response.
 */
public class AddImageEntity extends BaseEntity {
    public int index;

    private String path;
    private String names;

    public String getPath() {
        return path;
    }

    public String getNames() {
        return names;
    }
}
