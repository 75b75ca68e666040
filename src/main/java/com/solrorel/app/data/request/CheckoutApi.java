/*
 * Builds the checkout requests for one BaseFragment: submitting an order, looking up ship times
 * and calculating freight. ApiRequest.appendSelectedItems writes the chosen items into a
 * JSONArray, which is sent under productList. Each reply is passed to the fragment's
 * onObjectLoaded while isAlive() holds.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.FreightEntity;
import com.solrorel.app.data.entity.PackageSendTimes;
import com.solrorel.app.data.entity.PayInfoEntityForOrder;
import com.solrorel.app.data.entity.PostDateEntity;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutApi {

    /**
     * Receives every reply, and is also passed to each CodeDataCallback.
     */
    private BaseFragment fragment;

    public CheckoutApi(BaseFragment fragment) {
        this.fragment = fragment;
    }


    public void submitOrder(List<BillsItemBean> itemBeans, PackageSendTimes postDate, String addressId, String shipTypeId,
                            String paymentId, String couponId, String remark) {
        // Returns without sending a request, and without any callback, when the item list is empty
        // or postDate is null.
        if (ListUtils.isEmpty(itemBeans) || postDate == null)
            return;
        // The date object holds the date, time and is_flash values read from postDate and is sent
        // as PackageSendTimes.
        JSONObject date = new JSONObject();
        JSONArray array = new JSONArray();
        // If a JSONException is thrown, it is printed and the request is still sent with whatever
        // date and array hold at that point.
        try {
            date.put("date", postDate.getDate());
            date.put("time", postDate.getTime());
            date.put("is_flash", postDate.getIs_flash());
            ApiRequest.appendSelectedItems(itemBeans, array, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // addressId is sent under the key shipId and couponId under couponCode. The other
        // arguments keep their own names as keys.
        RequestBody requestBody = new ApiRequest(Method.submitOrder)
                .addParam("PackageSendTimes", date)
                .addParam("productList", array)
                .addParam("paymentId", paymentId)
                .addParam("shipId", addressId)
                .addParam("shipTypeId", shipTypeId)
                .addParam("remark", remark)
                .addParam("couponCode", couponId)
                .buildRequestBody();
        ApiServiceManager.getApi().getPayInfoForOrder(requestBody).enqueue(new CodeDataCallback<PayInfoEntityForOrder>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<PayInfoEntityForOrder> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }
        });
    }


    /**
     * showPicker is not sent to the server. It is stored on the returned PostDateEntity, so when
     * the reply arrives the fragment can tell whether this call asked for the picker.
     */
    public void loadShipTime(int id, final boolean showPicker) {
        RequestBody requestBody = new ApiRequest(Method.getShipTime).addParam("addressId", id).buildRequestBody();
        ApiServiceManager.getApi().getPostDate(requestBody).enqueue(new CodeDataCallback<PostDateEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<PostDateEntity> response) {
                if (isAlive()) {
                    PostDateEntity entity = response.getData();
                    // A null entity is still passed to onObjectLoaded, only without the flag set.
                    if (entity != null)
                        entity.setShowPicker(showPicker);
                    fragment.onObjectLoaded(entity);
                }
            }
        });
    }

    /**
     * Unlike submitOrder, this method makes no empty check on beans before building the array and
     * sending the request.
     */
    public void loadFreight(int shopId, int shipTypeId, List<BillsItemBean> beans) {
        JSONArray array = new JSONArray();
        ApiRequest.appendSelectedItems(beans, array);
        RequestBody requestBody = new ApiRequest(Method.getFreight)
                .addParam("productList", array)
                .addParam("shopId", shopId)
                .addParam("shipTypeId", shipTypeId)
                .buildRequestBody();
        ApiServiceManager.getApi().getFreight(requestBody).enqueue(new CodeDataCallback<FreightEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<FreightEntity> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }
        });
    }
}
