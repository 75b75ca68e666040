/*
 * Holds the envelope a server returns: a code, a message and a typed data payload. ApiCallback
 * treats only the code "0" as business success.
 */
package com.lorrora.android.toolkit.network;

/**
 * API 响应对象
 *
 * @param <T> Data type
 */
public class ApiResponse<T> {
    protected String message;

    public String getMessage() {
        return message;
    }

    protected T data;

    public T getData() {
        return data;
    }

    protected String code;

    public String getCode() {
        return code;
    }

    public static final String SUCCESS_CODE = "0";
}
