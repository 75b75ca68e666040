/*
 * Splits a completed HTTP call into business success or business failure by the server's code. The
 * final onSuccess routes only an exact match with ApiResponse.SUCCESS_CODE to onBusinessSuccess,
 * and every other code to onBusinessFailure. Transport failures show a toast whose text comes from
 * NetworkUtils.getErrorMessage.
 */
package com.lorrora.android.toolkit.network;

import android.content.Context;
import android.text.TextUtils;

import com.talrolin.lib.toolkit.util.ToastUtils;

/**
 * API 回调对象
 *
 * @param <T>
 */
public abstract class ApiCallback<T> extends NetworkCallback<ApiResponse<T>> {
    private static final String TAG = ApiCallback.class.getSimpleName();

    private Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(String id, ApiResponse<T> data) {
        String code = data.getCode();
        // TextUtils.equals accepts null, so a response whose code is missing goes to
        // onBusinessFailure instead of throwing.
        if (TextUtils.equals(code, ApiResponse.SUCCESS_CODE)) {
            onBusinessSuccess(id, data);
        } else {
            onBusinessFailure(id, code, data);
        }
    }

    /**
     * 业务成功回调
     *
     * @param id
     * @param data
     */
    public abstract void onBusinessSuccess(String id, ApiResponse<T> data);

    /**
     * 业务失败回调
     *
     * @param id
     * @param code    代码
     * @param data    数据
     */
    public abstract void onBusinessFailure(String id, String code, ApiResponse<T> data);

    /**
     * 数据请求失败
     *
     * @param id
     * @param t
     */
    @Override
    public void onFailure(String id, Throwable t) {
        ToastUtils.showToast(context, NetworkUtils.getErrorMessage(t));
    }

    @Override
    public void onFinish(String id) {

    }
}
