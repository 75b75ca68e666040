/*
 * Builds a string of size random decimal digits, leading zeros allowed; a zero or negative size
 * gives an empty string.
 */
package com.lorrora.android.toolkit.util;

import java.util.Random;

public class RandomDigits {
    public static String randomDigits(int size) {

        StringBuilder builder = new StringBuilder();
        Random r = new Random();
        for (int i = 0; i < size; i++) {
            int nr = r.nextInt(10);
            nr %= 10;
            builder.append(nr);
        }
        return builder.toString();
    }
}
