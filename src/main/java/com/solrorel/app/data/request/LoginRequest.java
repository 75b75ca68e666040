/*
 * Sends login-related requests (verification codes, phone login, token login and phone rebinding)
 * and routes each result back to the fragment given at construction. The field holds a
 * BaseFragment, so each callback checks the concrete type with instanceof before it calls
 * page-specific methods. LoginFragment and BindPhoneFragment share the countdown and reset hooks.
 * Only LoginFragment receives login results, and only BindPhoneFragment is closed after rebinding.
 * Only sendCode's callbacks are guarded by isAlive().
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.ResultCodeCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.LoginInfo;
import com.solrorel.app.ui.fragment.BindPhoneFragment;
import com.solrorel.app.ui.fragment.LoginFragment;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.talrolin.lib.toolkit.util.ToastUtils;

import okhttp3.RequestBody;

/**
 * <p/>
 * The request of login.
 */

public class LoginRequest {

    private BaseFragment fragment;

    public LoginRequest(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The server message is toasted and the countdown starts only on success; on an error code the
     * send button is reset so the user can request a code again. A fragment of any other type gets
     * the toast but no countdown.
     */
    public void sendCode(String phone, String type) {
        ApiRequest apiRequest = new ApiRequest(Method.sendCode);
        apiRequest.addParam("phone", phone);
        apiRequest.addParam("type", type);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().fetchString(requestBody).enqueue(new CodeDataCallback<String>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<String> data) {
                if (isAlive()) {
                    ToastUtils.showToast(fragment.getContext(), data.getMessage());
                    if (fragment instanceof LoginFragment) {
                        ((LoginFragment) fragment).startCountDown();
                    } else if (fragment instanceof BindPhoneFragment) {
                        ((BindPhoneFragment) fragment).startCountDown();
                    }
                }
            }

            @Override
            public void onErrorCode(String tag, int code, CodeDataMsg<String> msg) {
                // super.onErrorCode runs first, so the base callback handles the error before the
                // button is reset.
                super.onErrorCode(tag, code, msg);
                if (isAlive()) {
                    if (fragment instanceof LoginFragment) {
                        ((LoginFragment) fragment).resetSendCodeButton();
                    } else if (fragment instanceof BindPhoneFragment) {
                        ((BindPhoneFragment) fragment).resetSendCodeButton();
                    }
                }
            }
        });
    }

    /**
     * Do login
     *
     * @param phone The phone number.
     * @param code  The verify code.
     */
    public void login(String phone, String code) {
        ApiRequest apiRequest = new ApiRequest(Method.login);
        apiRequest.addParam("phone", phone);
        apiRequest.addParam("code", code);
        RequestBody requestBody = apiRequest.buildRequestBody();
        // A fragment that is not a LoginFragment gets no success callback here, even though the
        // request is still sent.
        ApiServiceManager.getApi().login(requestBody).enqueue(new CodeDataCallback<LoginInfo>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<LoginInfo> data) {
                if (fragment instanceof LoginFragment) {
                    ((LoginFragment) fragment).onLoginSuccess(data.getData());
                }
            }
        });
    }

    /**
     * Token login sends "type" as the integer 1. It reuses the same login api call and LoginInfo
     * response as phone login, and the result reaches onLoginSuccess in the same way.
     */
    public void loginByThird(String userToken) {
        ApiRequest apiRequest = new ApiRequest(Method.loginByThird);
        apiRequest.addParam("userToken", userToken);
        apiRequest.addParam("type", 1);
        RequestBody requestBody = apiRequest.buildRequestBody();
        // This callback is a ResultCodeCallback built from fragment.getContext(), so the fragment
        // must be non-null when the method is called; the page is only touched on success.
        ApiServiceManager.getApi().login(requestBody).enqueue(new ResultCodeCallback<LoginInfo>(fragment.getContext()) {
            @Override
            public void onResultSuccess(String tag, CodeDataMsg<LoginInfo> data) {
                if (fragment instanceof LoginFragment) {
                    ((LoginFragment) fragment).onLoginSuccess(data.getData());
                }
            }

            @Override
            public void onResultFailure(String tag, String errorMsg, CodeDataMsg<LoginInfo> extra) {
            }
        });
    }

    /**
     * Binds a new phone number with a verification code. The page closes with the server message
     * only for a BindPhoneFragment, while a failure toasts the message from extra for any fragment.
     */
    public void updatePhone(String phone, String code) {

        ApiRequest apiRequest = new ApiRequest(Method.updatePhone);
        apiRequest.addParam("code", code);
        apiRequest.addParam("phone", phone);

        RequestBody requestBody = apiRequest.buildRequestBody();
        // The response is typed as LoginInfo and goes through the login api call, but only its
        // message is used.
        ApiServiceManager.getApi().login(requestBody).enqueue(new ResultCodeCallback<LoginInfo>(fragment.getContext()) {
            @Override
            public void onResultSuccess(String tag, CodeDataMsg<LoginInfo> data) {
                if (fragment instanceof BindPhoneFragment) {
                    ToastUtils.showToast(fragment.getActivity(), data.getMessage());
                    // pop() closes the page after the server message has been toasted.
                    fragment.pop();
                }
            }

            @Override
            public void onResultFailure(String tag, String errorMsg, CodeDataMsg<LoginInfo> extra) {
                ToastUtils.showToast(fragment.getActivity(), extra.getMessage());
            }
        });
    }
}
