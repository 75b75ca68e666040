/*
 * Serializable base for entities; checkText returns "" for null or empty input, and otherwise the
 * text.
 */
package com.solrorel.app.data.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    public String checkText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }
}
