/*
 * Loads one page of products in a category for a ProductFragment, sorted by the given orderBy
 * value. The page index goes to the ApiRequest constructor, and the result is passed to
 * onObjectLoaded while isAlive() holds.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.ui.fragment.ProductFragment;

import okhttp3.RequestBody;

/**
 * <p/>
 * Product list request.
 */

public class ProductListRequest {

    private ProductFragment fragment;

    public ProductListRequest(ProductFragment fragment) {
        this.fragment = fragment;
    }

    public void loadProducts(String categoryId, String orderBy, int pageIndex) {
        ApiRequest apiRequest = new ApiRequest(Method.productList, pageIndex);
        apiRequest.addParam("cId", categoryId);
        apiRequest.addParam("orderBy", orderBy);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getProductList(requestBody).enqueue(new CodeDataCallback<ProductListEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<ProductListEntity> data) {
                if (isAlive()) {
                    // A missing data object becomes an empty ProductListEntity, so the fragment
                    // always receives a non-null entity from this call, even when the server
                    // returns no data.
                    if (data.getData() == null) {
                        data.setData(new ProductListEntity());
                    }
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });
    }

}
