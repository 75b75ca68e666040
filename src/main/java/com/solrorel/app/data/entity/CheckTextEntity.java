/*
 * Serializable helper whose getText, like BaseEntity.checkText, turns null text into an empty
 * string.
 */
package com.solrorel.app.data.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class CheckTextEntity implements Serializable{
    public String getText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }
}
