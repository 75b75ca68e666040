/*
 * Fetches after-sale details for one BaseFragment. It sends an afterSaleDetail request on the
 * shared API and passes the returned AfterSaleBean list to onDataLoaded, but only while isAlive()
 * returns true.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.AfterSaleBean;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.ui.fragment.base.BaseFragment;

import java.util.List;

import okhttp3.RequestBody;

public class AfterSaleApi {

    private BaseFragment fragment;

    public AfterSaleApi(BaseFragment fragment) {
        this.fragment = fragment;
    }


    public void loadAfterSaleDetail(int id) {
        // The int id is sent under the key serviceNO. The reply is parsed as a list of
        // AfterSaleBean, not as a single bean.
        RequestBody requestBody = new ApiRequest(Method.afterSaleDetail).addParam("serviceNO", id).buildRequestBody();
        ApiServiceManager.getApi().getAfterSaleList(requestBody).enqueue(new CodeDataCallback<List<AfterSaleBean>>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<List<AfterSaleBean>> response) {
                if (isAlive())
                    fragment.onDataLoaded(response.getData());
            }
        });
    }
}
