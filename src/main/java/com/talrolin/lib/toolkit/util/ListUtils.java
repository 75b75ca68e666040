/*
 * Null-tolerant collection checks; a null collection counts as empty.
 */
package com.talrolin.lib.toolkit.util;

import java.util.Collection;

/**
 * 集合工具类
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
