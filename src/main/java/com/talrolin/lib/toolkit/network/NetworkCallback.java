/*
 * Adapts Retrofit's Callback to url-tagged onSuccess, onError and onFinish hooks. Failures,
 * unsuccessful HTTP statuses, null bodies and exceptions thrown by onSuccess are all routed to
 * onError. onFinish is called after the success or error hook.
 */
package com.talrolin.lib.toolkit.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class NetworkCallback<T> implements Callback<T> {

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        String url = getUrl(call);
        onError(url, t);
        onFinish(url);
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        String url = getUrl(call);
        try {
            if (response != null && response.isSuccessful()) {
                T data = response.body();
                if (data != null) {
                    // An exception from onSuccess is wrapped in ParseDataException, with the cause
                    // kept in realException.
                    try {
                        onSuccess(url, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ParseDataException exception = new ParseDataException();
                        exception.realException = e;
                        onError(url, exception);
                    }
                } else {
                    onError(url, new Exception("response body is null!"));
                }
            } else {
                if (response != null) {
                    onError(url, new Exception("response is not successful!"));
                } else {
                    onError(url, new Exception("response is null!"));
                }
            }
        } catch (Exception e) {
            onError(url, e);
        }
        onFinish(url);
    }

    /**
     * Returns "" when the call, its request or its URL is missing, so the hooks get a non-null
     * url.
     */
    private String getUrl(Call<T> call) {
        return call != null && call.request() != null && call.request().url() != null ? call.request().url().toString() : "";
    }

    public abstract void onFinish(String url);

    public abstract void onSuccess(String url, T data);

    public abstract void onError(String url, Throwable e);

    /**
     * Marks an error raised while handling a received body; realException holds the exception that
     * was thrown.
     */
    public static class ParseDataException extends Exception {
        public Exception realException;
    }
}
