/*
 * Turns a parsed CodeDataMsg reply into calls on the owning fragment by branching on its code. On
 * success the data reaches onDataSuccess; on the need-login code the stored preferences are
 * cleared and the fragment is asked to open login; any other code becomes a failure report. Every
 * call on the fragment is gated by isAlive, so a reply that arrives after the activity is gone or
 * finishing goes to onDetached or is dropped. Callbacks built from a Context have no fragment, so
 * isAlive is false for them and only error codes surface, as a toast with the server message.
 */
package com.solrorel.app.data.api;

import android.content.Context;

import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.util.PrefUtils;
import com.talrolin.lib.toolkit.network.ApiCallback;
import com.talrolin.lib.toolkit.network.NetworkCallback;
import com.talrolin.lib.toolkit.network.NetworkUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;

public abstract class CodeDataCallback<T> extends NetworkCallback<CodeDataMsg<T>> {
    private static final String TAG = ApiCallback.class.getSimpleName();
    private Context context;
    private BaseFragment fragment;


    /**
     * Leaves fragment null, so isAlive stays false and success data always goes to onDetached.
     */
    public CodeDataCallback(Context context) {
        this.context = context;
    }

    public CodeDataCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Final so subclasses cannot bypass the code dispatch; they override onDataSuccess and the
     * hooks below instead.
     */
    @Override
    public final void onSuccess(String url, CodeDataMsg<T> data) {
        int code = data.getCode();
        switch (code){
            case CodeDataMsg.CODE_SUCCESS:
                if (isAlive()) {
                    onDataSuccess(url, data);
                } else {
                    onDetached(url, data);
                }
                break;
            case CodeDataMsg.CODE_NEED_LOGIN:
                // session no longer valid: drop the stored user data
                PrefUtils.clear();
                // Clearing happens before this check, so the stored session is dropped even when
                // no screen is left to show the login.
                if (isAlive())
                    onUnauthorized(url, code, data);
                break;
            default:
                onErrorCode(url, code, data);
                break;

        }
    }

    public void onDetached(String url, CodeDataMsg<T> data) {

    }

    public void onUnauthorized(String url, int code, CodeDataMsg<T> data) {
         fragment.openLogin();
    }

    public void onErrorCode(String url, int code, CodeDataMsg<T> data) {
        if(isAlive()) {
            fragment.onRequestFailed(url, code, data);
        }else {
            if (context != null){
                ToastUtils.showToast(context, data.getMessage());
            }
        }
    }

    @Override
    public void onError(String url, Throwable throwable) {
        // Transport failures are shown only while a fragment is alive, so Context-only callbacks
        // show nothing here.
        if (isAlive()){
            ToastUtils.showToast(fragment.getActivity(), NetworkUtils.getErrorMessage(throwable));
        }
    }

    @Override
    public void onFinish(String url) {
        // A subclass that overrides this method, as WriteCommentPresenter does, skips hiding the
        // fragment's progress indicator.
        if (isAlive()) {
            fragment.hideProgress();
        }
    }



    public boolean isAlive() {
        return fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing();
    }



    public abstract void onDataSuccess(String url, CodeDataMsg<T> data);


}
