/*
 * Holds the code, message and payload of a parsed response body, and ApiCallback treats a code
 * equal to SUCCESS_CODE as success.
 */
package com.talrolin.lib.toolkit.network;

public class ApiResponse<T> {

    public final static String SUCCESS_CODE = "0";
    protected String code;
    protected String message;
    protected T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
