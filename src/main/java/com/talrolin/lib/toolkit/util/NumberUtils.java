package com.talrolin.lib.toolkit.util;

/**
 * 数字解析工具类
 */
public class NumberUtils {

    /**
     * @return 0 for null or non-numeric text
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
