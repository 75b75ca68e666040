/*
 * Drives the payment flow for a BaseFragment: loading available pay types, requesting recharge or
 * payment info, loading the pay-success result and cancelling a payment. Most results are handed
 * back through the fragment's onDataLoaded or onObjectLoaded. cancelPay reports instead by posting
 * a MessageEvent with code 10002 on EventBus. doRecharge, cancelPay and doPayment share the
 * getPayInfo call and the PayInfoEntity response type.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.PayInfoEntity;
import com.solrorel.app.data.entity.PaySuccEntity;
import com.solrorel.app.data.entity.PayTypeInfoBean;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.ui.fragment.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import okhttp3.RequestBody;

/**
 * <p/>
 * The request of payment.
 */

public class PaymentRequest {

    private BaseFragment fragment;

    public PaymentRequest(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * isInner is sent as a boolean under the "recharge" key, alongside order type and id; the list
     * goes to onDataLoaded only while isAlive() holds.
     */
    public void loadPayTypes(String orderType, boolean isInner, String orderId) {
        ApiRequest apiRequest = new ApiRequest(Method.getPayList);
        apiRequest.addParam("type", orderType);
        apiRequest.addParam("recharge", isInner);
        apiRequest.addParam("orderId", orderId);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getPayTypes(requestBody).enqueue(new CodeDataCallback<List<PayTypeInfoBean>>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<List<PayTypeInfoBean>> data) {
                if (isAlive()) {
                    fragment.onDataLoaded(data.getData());
                }
            }
        });
    }
    /**
     * The amount stays a String and is sent under the key "rechargMoney". The resulting
     * PayInfoEntity goes to the same onObjectLoaded as doPayment's, so the fragment cannot tell
     * the two apart by type.
     */
    public void doRecharge(String amount, String paymentId) {
        ApiRequest apiRequest = new ApiRequest(Method.doRecharge);
        apiRequest.addParam("rechargMoney", amount);
        apiRequest.addParam("paymentId", paymentId);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getPayInfo(requestBody).enqueue(new CodeDataCallback<PayInfoEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<PayInfoEntity> data) {
                if (isAlive()) {
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });
    }

    /**
     * Unlike the other handlers here, the result is delivered without an isAlive() check.
     */
    public void loadPaySuccess(String orderId) {
        ApiRequest apiRequest = new ApiRequest(Method.paySuccess);
        apiRequest.addParam("orderId", orderId);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getPaySuccess(requestBody).enqueue(new CodeDataCallback<PaySuccEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<PaySuccEntity> data) {
                fragment.onObjectLoaded(data.getData());
            }
        });
    }

    public void cancelPay(String orderId) {
        ApiRequest apiRequest = new ApiRequest(Method.cancelPay);
        apiRequest.addParam("orderId", orderId);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getPayInfo(requestBody).enqueue(new CodeDataCallback<PayInfoEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<PayInfoEntity> data) {
                EventBus.getDefault().post(new MessageEvent(10002, null));
            }

            @Override
            public void onDetached(String tag, CodeDataMsg<PayInfoEntity> data) {
                // onDetached forwards to onDataSuccess, so the 10002 event is posted on that path
                // too. This works because onDataSuccess never touches the fragment.
                onDataSuccess(tag, data);
            }
        });
    }

    public void doPayment(String orderId, String paymentId) {
        ApiRequest apiRequest = new ApiRequest(Method.doPayment);
        apiRequest.addParam("orderId", orderId);
        apiRequest.addParam("paymentId", paymentId);
        // The "area" param is always the literal "Shop" for this call.
        apiRequest.addParam("area", "Shop");
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getPayInfo(requestBody).enqueue(new CodeDataCallback<PayInfoEntity>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<PayInfoEntity> data) {
                if (isAlive()) {
                    fragment.onObjectLoaded(data.getData());
                }
            }
        });
    }

}
