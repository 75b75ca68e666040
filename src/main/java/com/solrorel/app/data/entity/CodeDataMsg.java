/*
 * Response envelope with an id and a result holding code, msg and data; the getters read through
 * result and fall back to defaults when it is null.
 */
package com.solrorel.app.data.entity;

public class CodeDataMsg<T> {
    public final static int CODE_SUCCESS = 1;
    public final static int CODE_NEED_LOGIN = 401;

    private int id;
    private DataBean<T> result;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return result != null ? result.getMsg() : "";
    }

    public T getData() {
        return result != null ? result.getData() : null;
    }

    /**
     * Does nothing when result is null, so getData still returns null afterwards.
     */
    public void setData(T data) {
        if (result != null) result.setData(data);
    }

    /**
     * A null result gives code 0, which matches neither CODE_SUCCESS (1) nor CODE_NEED_LOGIN
     * (401).
     */
    public int getCode() {
        return result != null ? result.getCode() : 0;
    }

    public class DataBean<T> {
        protected int code;
        protected String msg;

        public String getMsg() {
            return msg;
        }

        protected T data;

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        public int getCode() {
            return code;
        }
    }
}
