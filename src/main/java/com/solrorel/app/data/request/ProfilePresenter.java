/*
 * Issues the profile screen's backend requests for one fragment. Each method builds a body with
 * ApiRequest and a Method value, enqueues it through ApiServiceManager, and hands the parsed data
 * back through a CodeDataCallback bound to that fragment. User info, order counts and the service
 * phone entity all arrive through the same onObjectLoaded call, so the fragment receives objects
 * of different types through one method. Error codes, expired sessions and hiding the progress
 * indicator are left to CodeDataCallback.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.OrderCountEntity;
import com.solrorel.app.data.entity.ServiceTelEntity;
import com.solrorel.app.data.entity.UserInfoEntity;
import com.solrorel.app.ui.fragment.TabMineFragment;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.util.PrefUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;

import okhttp3.RequestBody;

public class ProfilePresenter {

    private BaseFragment fragment;

    public ProfilePresenter(BaseFragment fragment) {
        this.fragment = fragment;
    }


    public void loadUserInfo() {
        // Whatever PrefUtils holds under userId is sent, including after a need-login reply has
        // cleared the stored preferences.
        RequestBody params = new ApiRequest(Method.mine)
            .addParam("userId", PrefUtils.getString("userId"))
            .buildRequestBody();

        ApiServiceManager.getApi().getUserInfo(params).enqueue(new CodeDataCallback<UserInfoEntity>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<UserInfoEntity> data) {
                // CodeDataCallback calls onDataSuccess only after isAlive has held, so this check
                // repeats that guard.
                if (isAlive()) {
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });


    }

    public void updateUserInfo(String sex, String birthday, String nickName) {
        RequestBody params = new ApiRequest(Method.updateUser)
            .addParam("sex", sex)
            .addParam("birthday", birthday)
            .addParam("nickName", nickName)
            .buildRequestBody();

        ApiServiceManager.getApi().submitUpdate(params).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<Object> data) {
                if (isAlive()) {
                    ToastUtils.showToast(fragment.getActivity(), "修改成功！");
                    // Setting the static flag lets TabMineFragment see the change independently of
                    // this fragment, while refreshUserInfo acts on the current one.
                    TabMineFragment.needRefresh = true;
                    fragment.refreshUserInfo();
                }
            }
        });


    }

    /**
     * Builds the same request as loadUserInfo and delivers the result the same way.
     */
    public void reloadUserInfo() {
        RequestBody params = new ApiRequest(Method.mine)
            .addParam("userId", PrefUtils.getString("userId"))
            .buildRequestBody();

        ApiServiceManager.getApi().getUserInfo(params).enqueue(new CodeDataCallback<UserInfoEntity>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<UserInfoEntity> data) {
                if (isAlive()) {
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });


    }

    /**
     * The body carries only the method name and no other parameters.
     */
    public void loadOrderCount() {
        RequestBody params = new ApiRequest(Method.getOrderCount)
            .buildRequestBody();

        ApiServiceManager.getApi().getOrderCount(params).enqueue(new CodeDataCallback<OrderCountEntity>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<OrderCountEntity> data) {
                if (isAlive()) {
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });


    }


    /**
     * Sends the image string under Method.updateUserFace through submitUpdate, whose reply data is
     * untyped.
     */
    public void updateUserFace(String image) {
        RequestBody params = new ApiRequest(Method.updateUserFace)
            .addParam("image", image)
            .buildRequestBody();

        ApiServiceManager.getApi().submitUpdate(params).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<Object> data) {
                if (isAlive()) {

                }
            }
        });


    }

    public void loadServiceTel() {
        RequestBody params = new ApiRequest(Method.getServiceTel)
            .buildRequestBody();

        ApiServiceManager.getApi().getServiceTel(params).enqueue(new CodeDataCallback<ServiceTelEntity>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<ServiceTelEntity> data) {
                // The service phone entity goes straight to onObjectLoaded.
                fragment.onObjectLoaded(data.getData());
            }
        });


    }


}
