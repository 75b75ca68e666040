/*
 * Describes an action button: a label that is passed through the inherited checkText before it is
 * returned, a jump target stored in url, and text and background colors kept as raw strings.
 */
package com.solrorel.app.data.entity.order;

import com.solrorel.app.data.entity.BaseEntity;

public class ButtonBean extends BaseEntity {

    private String text;
    private String url;
    private String textColor;
    private String bgColor;


    public String getText() {
        return checkText(text);
    }

    public String getJump() {
        return url;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBgColor() {
        return bgColor;
    }
}
