/*
 * Holds one message with its id, title, content, time, url and read flag.
 */
package com.solrorel.app.data.entity;

import android.text.TextUtils;

public class MessageBean extends BaseEntity {
    private int id;
    private String title;
    private String content;
    private String time;
    private String url;
    /**
     * Kept as text; TextUtils.equals treats null as unequal, so a null or "0" flag reads as
     * unread, and setIsRead("1") marks the message read.
     */
    private String isRead;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only for exactly "1".
     */
    public boolean isIsRead() {
        return TextUtils.equals(isRead, "1");
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
