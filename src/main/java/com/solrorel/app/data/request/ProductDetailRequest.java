/*
 * Loads a product's detail and its paged reviews for a BaseFragment, delivering both through
 * onObjectLoaded while isAlive() holds. A null data object is first replaced by an empty entity.
 * The fragment therefore always gets a non-null ProductDetailEntity or ProductCommentEntity from
 * these handlers.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.order.ProductCommentEntity;
import com.solrorel.app.data.entity.order.ProductDetailEntity;
import com.solrorel.app.ui.fragment.base.BaseFragment;

import okhttp3.RequestBody;

/**
 * <p/>
 * The product detail request.
 */

public class ProductDetailRequest {

    private BaseFragment fragment;

    public ProductDetailRequest(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void loadProductDetail(String productId) {
        ApiRequest apiRequest = new ApiRequest(Method.productDetail);
        apiRequest.addParam("pId", productId);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getProductDetail(requestBody).enqueue(new CodeDataCallback<ProductDetailEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<ProductDetailEntity> data) {
                if (isAlive()) {
                    // Replacing null here keeps onObjectLoaded from ever receiving null when the
                    // server sends no data.
                    if (data.getData() == null) {
                        data.setData(new ProductDetailEntity());
                    }
                    fragment.onObjectLoaded(data.getData());
                }
            }

            @Override
            public void onError(String tag, Throwable e) {
                // onError only defers to the base handling and adds nothing.
                super.onError(tag, e);
            }
        });
    }

    /**
     * logo is sent under "imageReview", and the page index goes to the ApiRequest constructor
     * rather than into a named param.
     */
    public void loadProductReviews(String productId, int logo, int pageIndex) {
        ApiRequest apiRequest = new ApiRequest(Method.productReview, pageIndex);
        apiRequest.addParam("pId", productId);
        apiRequest.addParam("imageReview", logo);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getProductComments(requestBody).enqueue(new CodeDataCallback<ProductCommentEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<ProductCommentEntity> data) {
                if (isAlive()) {
                    if (data.getData() == null) {
                        data.setData(new ProductCommentEntity());
                    }
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });
    }
}
