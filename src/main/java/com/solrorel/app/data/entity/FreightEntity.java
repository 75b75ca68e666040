/*
 * Freight charge with a description and an optional link text and URL.
 */
package com.solrorel.app.data.entity;

public class FreightEntity extends BaseEntity{

    private double freight;
    private String desc;
    private int hasLink;
    private String linkTxt;
    private String linkUrl;

    public double getFreight() {
        return freight;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only hasLink == 1 counts as true; 0, 2 or any other value gives false.
     */
    public boolean getHasLink() {
        return hasLink == 1;
    }

    public String getLinkTxt() {
        return linkTxt;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
