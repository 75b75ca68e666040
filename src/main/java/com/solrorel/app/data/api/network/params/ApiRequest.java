/*
 * Builds JSON request bodies of the form {"id":..,"method":..,"params":{..}}: callers pick a
 * Method, chain addParam calls, then call buildRequestBody. The static helpers turn selected cart
 * items into a JSON array that a caller can pass as a param.
 */
package com.solrorel.app.data.api.network.params;

import com.lorrora.android.toolkit.common.LogUtils;
import com.solrorel.app.data.entity.order.BillsItemBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {

    JSONObject requestJson = new JSONObject();
    JSONObject paramsJson = new JSONObject();
    Method method;

    public ApiRequest(Method method) {
        this.method = method;
    }

    /**
     * Paging shortcut with a fixed page size of 10; new ApiRequest(Method.addressList, 1) yields
     * params {"page":1,"pageSize":10}.
     */
    public ApiRequest(Method method, int page) {
        this.method = method;
        this.addParam("page", page);
        this.addParam("pageSize", 10);
    }

    public ApiRequest(Method method, int page, int pageSize) {
        this.method = method;
        this.addParam("page", page);
        this.addParam("pageSize", pageSize);
    }

    /**
     * Returns this for chaining. A key that is added again replaces the earlier value, and a put
     * that fails, such as one with a NaN number, is printed and skipped.
     */
    public ApiRequest addParam(String key, Object value) {
        try {
            paramsJson.put(key, value);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * With pkgid 1 and the paging request above, the body is
     * {"id":1,"method":"selectAddressList","params":{"page":1,"pageSize":10}}, sent as UTF-8 JSON.
     */
    public RequestBody buildRequestBody(int pkgid) {
        try {
            requestJson.put("id", pkgid);
            // The enum is written as its toString(), the server's name given to the constant.
            requestJson.put("method", method);
            requestJson.put("params", paramsJson);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.log("paramsJson: build exception->" + e.toString());
        }
        LogUtils.log("paramsJson:" + requestJson.toString());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
    }

    public RequestBody buildRequestBody() {
        return buildRequestBody(0);
    }

    /**
     * Each selected item adds sku and count, plus itemId when hasItemId is true; unselected items
     * are skipped. The try wraps the whole loop, so a JSONException stops at that item and leaves
     * the earlier entries in goodsList.
     */
    public static void appendSelectedItems(List<BillsItemBean> items, JSONArray goodsList, boolean hasItemId) {
        try {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected()) {
                    JSONObject obj = new JSONObject();
                    if (hasItemId) obj.put("itemId", items.get(i).getId());
                    obj.put("sku", items.get(i).getSku());
                    obj.put("count", items.get(i).getCount());
                    goodsList.put(obj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void appendSelectedItems(List<BillsItemBean> items, JSONArray goodsList) {
        appendSelectedItems(items, goodsList, false);
    }
}
