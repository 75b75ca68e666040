/*
 * Builds a JSON request string of the form {"id":0,"method":…,"params":{"phone":…,"type":"1"}}
 * from a method and a phone number.
 */
package com.solrorel.app.helper;

import com.solrorel.app.data.api.network.params.Method;
import com.lorrora.android.toolkit.common.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneRequestBuilder {

    /**
     * If a put throws JSONException, the object built so far is logged and still returned as a
     * string, so callers get a possibly incomplete object rather than an exception.
     */
    public static String buildPhoneRequestJson(Method method , String phone ) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", 0);
            json.put("method", method);

            JSONObject paramsJson = new JSONObject();
            paramsJson.put("phone", phone);
            paramsJson.put("type", "1");
            json.put("params", paramsJson);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.log(json.toString());
        }
        return json.toString();
    }

    Method method ;

    JSONObject json = new JSONObject();
    public PhoneRequestBuilder(Method method) {
        this.method = method;
    }
}
