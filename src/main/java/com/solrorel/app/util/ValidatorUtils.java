/*
 * Static input checks; null input is rejected rather than thrown on.
 */
package com.solrorel.app.util;

/**
 * 输入校验
 */
public class ValidatorUtils {

    /**
     * 11 位手机号，以 1 开头
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
