/*
 * Supplies a search page with hot keywords and keyword product results for a BaseFragment.
 * Keywords arrive as a List<String> through onDataLoaded, and product pages as a ProductListEntity
 * through onObjectLoaded. A fragment that uses both can tell them apart by which method is called.
 * Both results are dropped once isAlive() fails.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.ui.fragment.base.BaseFragment;

import java.util.List;

import okhttp3.RequestBody;

/**
 * <p/>
 * Search request
 */
public class SearchRequest {

    private BaseFragment fragment;

    public SearchRequest(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * limit is sent under the key "topcount".
     */
    public void loadHotKeywords(int limit) {
        ApiRequest apiRequest = new ApiRequest(Method.hotKeyword);
        apiRequest.addParam("topcount", limit);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getStringList(requestBody).enqueue(new CodeDataCallback<List<String>>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<List<String>> data) {
                if (isAlive()) {
                    fragment.onDataLoaded(data.getData());
                }
            }
        });
    }

    public void searchProducts(String keyword, int pageIndex) {
        ApiRequest apiRequest = new ApiRequest(Method.searchProductList, pageIndex);
        apiRequest.addParam("keyword", keyword);
        RequestBody requestBody = apiRequest.buildRequestBody();
        // Results use the same getProductList call and ProductListEntity as category listing, and
        // a null data object is replaced by an empty one before delivery.
        ApiServiceManager.getApi().getProductList(requestBody).enqueue(new CodeDataCallback<ProductListEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<ProductListEntity> data) {
                if (isAlive()) {
                    if (data.getData() == null) {
                        data.setData(new ProductListEntity());
                    }
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });
    }


}
