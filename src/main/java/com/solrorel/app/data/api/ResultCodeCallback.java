package com.solrorel.app.data.api;

import android.content.Context;
import android.text.TextUtils;

import com.solrorel.app.data.entity.CodeDataMsg;
import com.talrolin.lib.toolkit.network.ApiCallback;
import com.talrolin.lib.toolkit.network.NetworkCallback;
import com.talrolin.lib.toolkit.network.NetworkUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;

/**
 * Unlike CodeDataCallback, there is no lifecycle check and no special 401 handling. Every code
 * other than 1 goes to onResultFailure.
 */
public abstract class ResultCodeCallback<T> extends NetworkCallback<CodeDataMsg<T>> {
    private static final String TAG = ApiCallback.class.getSimpleName();
    private Context context;


    public ResultCodeCallback(Context context) {
        this.context = context;
    }


    @Override
    public final void onSuccess(String url, CodeDataMsg<T> data) {
        // The code is compared as text, so 1 becomes "1" and 401 becomes "401" for onResultFailure.
        String code = "" + data.getCode();
        if(TextUtils.equals(code, "1")) {
            onResultSuccess(url, data);
        }else {
            onResultFailure(url, code, data);
        }
    }

    @Override
    public void onError(String url, Throwable throwable) {
       // Shows the toast with the stored context whatever state the screen is in.
       ToastUtils.showToast(context, NetworkUtils.getErrorMessage(throwable));
    }

    @Override
    public void onFinish(String url) {

    }


    public abstract void onResultFailure(String url, String code, CodeDataMsg<T> data);


    public abstract void onResultSuccess(String url, CodeDataMsg<T> data);


}
