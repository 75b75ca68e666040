package com.solrorel.app.data.entity;

/**
 * A picture with a jump url: the splash ad, home banners, channels and brand entries.
 */
public class IdNamePicUrlBean extends BaseEntity {
    private String name;
    private String pic;
    private String url;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
