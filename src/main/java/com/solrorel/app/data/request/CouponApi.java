/*
 * Sends coupon requests for one BaseFragment: listing, default and available coupons for chosen
 * items, the user's own coupons, and binding a code. Each method builds a RequestBody with
 * ApiRequest and enqueues it on the shared API. The reply is passed to onObjectLoaded or
 * onDataLoaded, or to onExchangeSuccess for a CouponFragment, and only while isAlive() holds.
 * Item-based requests write the items into a JSONArray with ApiRequest.appendSelectedItems.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.CouponBean;
import com.solrorel.app.data.entity.CouponDefaultEntity;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.ui.fragment.CouponFragment;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;

public class CouponApi {

    /**
     * Receives every reply, and is also passed to each callback.
     */
    private BaseFragment fragment;

    public CouponApi(BaseFragment fragment) {
        this.fragment = fragment;
    }


    public void loadCouponList(int page) {
        // page goes into the ApiRequest constructor rather than being added as a named param. The
        // reply is parsed as a ProductListEntity.
        RequestBody requestBody = new ApiRequest(Method.couponList, page).buildRequestBody();
        ApiServiceManager.getApi().getProductList(requestBody).enqueue(new CodeDataCallback<ProductListEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<ProductListEntity> response) {
                if (isAlive()) {
                    // A null payload is replaced with a new, empty ProductListEntity, so
                    // onObjectLoaded never gets null from this call.
                    if (response.getData() == null) {
                        response.setData(new ProductListEntity());
                    }
                    fragment.onObjectLoaded(response.getData());
                }
            }
        });
    }

    /**
     * An empty item list returns without a request or callback. Otherwise the items are written
     * into productList the same way as in CheckoutApi.loadFreight.
     */
    public void loadDefaultCoupon(List<BillsItemBean> itemBeans) {
        if (ListUtils.isEmpty(itemBeans))
            return;
        JSONArray array = new JSONArray();
        ApiRequest.appendSelectedItems(itemBeans, array);
        RequestBody requestBody = new ApiRequest(Method.getDefaultCoupon)
                .addParam("productList", array)
                .buildRequestBody();
        ApiServiceManager.getApi().getDefaultCoupon(requestBody).enqueue(new CodeDataCallback<CouponDefaultEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<CouponDefaultEntity> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }
        });
    }

    /**
     * Has the same empty-list guard and item format as loadDefaultCoupon, but the reply is a
     * CouponBean list delivered through onDataLoaded.
     */
    public void loadAvailableCoupons(List<BillsItemBean> itemBeans) {
        if (ListUtils.isEmpty(itemBeans))
            return;
        JSONArray array = new JSONArray();
        ApiRequest.appendSelectedItems(itemBeans, array);
        RequestBody requestBody = new ApiRequest(Method.getCoupons)
                .addParam("productList", array)
                .buildRequestBody();
        ApiServiceManager.getApi().getCouponList(requestBody).enqueue(new CodeDataCallback<List<CouponBean>>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<List<CouponBean>> response) {
                if (isAlive())
                    fragment.onDataLoaded(response.getData());
            }
        });
    }

    /**
     * page goes into the constructor, and type is always sent as 0.
     */
    public void loadMyCoupons(int page) {
        RequestBody requestBody = new ApiRequest(Method.myCoupon, page)
                .addParam("type", 0)
                .buildRequestBody();
        ApiServiceManager.getApi().getCouponList(requestBody).enqueue(new CodeDataCallback<List<CouponBean>>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<List<CouponBean>> response) {
                if (isAlive()) {
                    fragment.onDataLoaded(response.getData());
                }
            }
        });
    }

    /**
     * The reply body is ignored. Only a CouponFragment is told of success, through
     * onExchangeSuccess, and any other fragment gets no callback.
     */
    public void bindCoupon(String couponCode) {
        RequestBody requestBody = new ApiRequest(Method.bindCouponInfo).addParam("couponCode", couponCode).buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                if (isAlive() && fragment instanceof CouponFragment) {
                    ((CouponFragment) fragment).onExchangeSuccess();
                }
            }
        });
    }
}
