/*
 * Loads categories under a parent id for one BaseFragment. It sends a categoryList request and
 * passes the returned CategoryEntity list to onDataLoaded while isAlive() holds.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CategoryEntity;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.ui.fragment.base.BaseFragment;

import java.util.List;

import okhttp3.RequestBody;

public class CategoryApi {

    private BaseFragment fragment;

    public CategoryApi(BaseFragment fragment) {
        this.fragment = fragment;
    }


    public void loadCategories(String parentId) {
        // includeChildren is always sent as true and top always as null, so the caller controls
        // only cId.
        RequestBody requestBody = new ApiRequest(Method.categoryList)
                .addParam("cId", parentId)
                .addParam("includeChildren", true)
                .addParam("top", null)
                .buildRequestBody();
        ApiServiceManager.getApi().getCategoryList(requestBody).enqueue(new CodeDataCallback<List<CategoryEntity>>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<List<CategoryEntity>> response) {
                if (isAlive()) {
                    fragment.onDataLoaded(response.getData());
                }
            }
        });
    }
}
