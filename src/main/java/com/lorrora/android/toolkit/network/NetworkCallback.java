/*
 * Adapts Retrofit's Callback into three hooks, each keyed by the request URL. onSuccess runs only
 * for a successful response with a non-null body. onFailure receives every other outcome as a
 * Throwable, and onFinish runs after either path. Null responses, non-successful responses and
 * null bodies become plain Exceptions. An exception thrown inside onSuccess is wrapped in
 * ParseDataException, so handlers can tell a handling error from a transport one.
 */
package com.lorrora.android.toolkit.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络回调
 *
 * @param <T> return data type
 */
public abstract class NetworkCallback<T> implements Callback<T> {

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        String id = extractKey(call);
        try {
            if (response == null || !response.isSuccessful()) {
                if (response != null) {
                    onFailure(id, new Exception("response is not successful!"));
                } else {
                    onFailure(id, new Exception("response is null!"));
                }
            } else {
                T body = response.body();
                if (body != null) {
                    try {
                        onSuccess(id, body);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ParseDataException realException = new ParseDataException();
                        // 将e放到ParseDataException中
                        realException.realException = e;
                        onFailure(id, realException);
                    }
                } else {
                    onFailure(id, new Exception("response body is null!"));
                }
            }
        } catch (Exception e) {
            // This also catches an exception thrown by onFailure above, which then gets called
            // again with that exception.
            onFailure(id, e);
        }
        onFinish(id);
    }

    /**
     * Returns "" when the call, its request or its URL is missing, so ids are never null.
     */
    private String extractKey(Call<T> call) {
        String id = "";
        if (call != null && call.request() != null && call.request().url() != null) {
            id = call.request().url().toString();
        }
        return id;
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        String id = extractKey(call);
        onFailure(id, t);
        onFinish(id);
    }

    public abstract void onSuccess(String id, T data);

    public abstract void onFailure(String id, Throwable t);

    public abstract void onFinish(String id);

    /**
     * 解析数据异常
     */
    public static class ParseDataException extends Exception {
        // 真实的异常
        public Exception realException;
    }
}
