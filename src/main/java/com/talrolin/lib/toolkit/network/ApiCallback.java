/*
 * Splits a successful Retrofit response whose body is an ApiResponse by its code. The code "0"
 * goes to onDataSuccess. Any other code, null included, goes to onCodeError. Transport and parse
 * failures that reach onError show a toast built by NetworkUtils.getErrorMessage, using the
 * context given at construction.
 */
package com.talrolin.lib.toolkit.network;

import android.content.Context;
import android.text.TextUtils;

import com.talrolin.lib.toolkit.util.ToastUtils;

public abstract class ApiCallback<T> extends NetworkCallback<ApiResponse<T>> {

    private static final String TAG = ApiCallback.class.getSimpleName();

    /**
     * Used only to show the error toast.
     */
    private Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(String url, ApiResponse<T> response) {
        String code = response.getCode();
        if (TextUtils.equals(code, ApiResponse.SUCCESS_CODE)) {
            onDataSuccess(url, response);
        } else {
            onCodeError(url, code, response);
        }
    }

    @Override
    public void onFinish(String url) {
    }

    @Override
    public void onError(String url, Throwable e) {
        ToastUtils.showToast(context, NetworkUtils.getErrorMessage(e));
    }

    public abstract void onCodeError(String url, String code, ApiResponse<T> response);

    public abstract void onDataSuccess(String url, ApiResponse<T> response);
}
