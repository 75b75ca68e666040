/*
 * Reads a whole file into memory and returns its bytes as a single Base64 string.
 */
package com.solrorel.app.helper;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Utils {

    /**
     * 读取文件内容并转为 Base64 文本（不换行）
     */
    public static String readFileAsBase64(String path) throws IOException {
        // A missing file throws here, before the try block, so nothing is left open.
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Only len bytes are copied, since the final read may fill part of the buffer.
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } finally {
            in.close();
        }
    }
}
