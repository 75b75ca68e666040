/*
 * Issues order-related calls: listing orders and after-sale records, cancelling and completing an
 * order, and loading one order's details. List and detail results go to a BaseRecyclerFragment
 * through onDataLoaded or onObjectLoaded. Cancel and complete report through EventBus, posting a
 * MessageEvent with code 20002 and the order id. The constructor decides which field is set: the
 * Context one leaves fragment null and the fragment one leaves context null. A caller must
 * therefore pick the constructor whose field the methods it calls actually read.
 */
package com.solrorel.app.data.request;

import android.content.Context;

import com.solrorel.app.data.PayFor405;
import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.AfterSaleBean;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.OrderDetailEntity;
import com.solrorel.app.data.entity.order.OrderItemBean;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import okhttp3.RequestBody;

/**
 * <p/>
 * The request of orders.
 */

public class OrderRequest {

    private BaseRecyclerFragment fragment;
    private Context context;

    /**
     * Only context is set; callbacks that are built from fragment receive null through this
     * constructor.
     */
    public OrderRequest(Context context) {
        this.context = context;
    }

    public OrderRequest(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Paging is sent as explicit "page" and "pageSize" params with a fixed size of 10, unlike the
     * requests that pass the page index to the ApiRequest constructor. The list goes to the
     * fragment without an isAlive() check.
     */
    public void loadOrders(String orderType, int pageIndex) {
        ApiRequest apiRequest = new ApiRequest(Method.orderList);
        apiRequest.addParam("type", orderType);
        apiRequest.addParam("page", pageIndex);
        apiRequest.addParam("pageSize", 10);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getOrderItemList(requestBody).enqueue(new CodeDataCallback<List<OrderItemBean>>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<List<OrderItemBean>> data) {
                fragment.onDataLoaded(data.getData());
            }
        });

    }

    /**
     * Paging works as in loadOrders, with a fixed pageSize of 10, but delivery here waits on
     * isAlive().
     */
    public void loadAfterSales(int pageIndex) {
        ApiRequest apiRequest = new ApiRequest(Method.afterSaleHistory);
        apiRequest.addParam("page", pageIndex);
        apiRequest.addParam("pageSize", 10);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getAfterSaleList(requestBody).enqueue(new CodeDataCallback<List<AfterSaleBean>>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<List<AfterSaleBean>> data) {
                if (isAlive()) {
                    fragment.onDataLoaded(data.getData());
                }
            }
        });
    }

    public void cancelOrder(final String orderId) {
        ApiRequest apiRequest = new ApiRequest(Method.cancelOrder);
        apiRequest.addParam("id", orderId);
        RequestBody requestBody = apiRequest.buildRequestBody();
        // This callback reads context, which only the Context constructor sets. The 20002 event is
        // posted from onDetached, and onDataSuccess has no body.
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(context) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<Object> data) {
            }

            @Override
            public void onDetached(String tag, CodeDataMsg<Object> data) {
                EventBus.getDefault().post(new MessageEvent(20002, orderId));
            }
        });
    }

    public void completeOrder(final String orderId) {
        ApiRequest apiRequest = new ApiRequest(Method.completeOrder);
        apiRequest.addParam("id", orderId);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getPayFor405(requestBody).enqueue(new CodeDataCallback<PayFor405>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<PayFor405> data) {
            }

            @Override
            public void onDetached(String tag, CodeDataMsg<PayFor405> data) {
                // super.onDetached runs before the event is posted, so the base handling comes
                // first.
                super.onDetached(tag, data);
                EventBus.getDefault().post(new MessageEvent(20002, orderId));
            }

            @Override
            public void onErrorCode(String tag, int code, CodeDataMsg<PayFor405> data) {
                // 405: the order still needs payment, open the returned url
                if (code == 405 && context != null) {
                    // The event is posted before the url is opened, so listeners hear of the order
                    // even if dispatching throws. The try block also catches a null data object or
                    // url from the 405 response. This branch runs only when context is set.
                    EventBus.getDefault().post(new MessageEvent(20002, orderId));
                    try {
                        UrlJumpHelper.dispatchUrl(context, data.getData().getUrl());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * The detail goes to onObjectLoaded only while isAlive() holds; a null data object is passed
     * through unchanged.
     */
    public void loadOrderDetail(String orderId) {
        ApiRequest apiRequest = new ApiRequest(Method.orderDetail);
        apiRequest.addParam("id", orderId);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getOrderDetail(requestBody).enqueue(new CodeDataCallback<OrderDetailEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<OrderDetailEntity> data) {
                if (isAlive()) {
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });
    }
}
