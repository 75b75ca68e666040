/*
 * Rebuilds each outgoing request with the device headers, the app channel under deviceId, the
 * stored access token when it is non-empty, and the coordinates when both are stored, then
 * proceeds. PrefUtils is read on every call, so a newly saved token goes out on the next request.
 */
package com.solrorel.app.data.api.network;

import android.text.TextUtils;

import com.solrorel.app.util.PrefUtils;
import com.talrolin.lib.toolkit.network.HttpClientFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // HttpClientFactory here is the imported toolkit class; that import shadows the same-named
        // class in this package.
        HttpClientFactory.addHeader(builder, DeviceInfo.DEVICE_MODEL,
                DeviceInfo.getDeviceModel());
        HttpClientFactory.addHeader(builder, DeviceInfo.DEVICE_ID,
                DeviceInfo.getAppChannel());
        HttpClientFactory.addHeader(builder, DeviceInfo.PLATFORM, DeviceInfo.getPlatform());
        HttpClientFactory.addHeader(builder, DeviceInfo.VERSION, DeviceInfo.getAppVersion());
        HttpClientFactory.addHeader(builder, DeviceInfo.USER_AGENT_HEADER, DeviceInfo.getUserAgent());

        String token = PrefUtils.getString("token");
        if (!TextUtils.isEmpty(token)){
            HttpClientFactory.addHeader(builder, DeviceInfo.ACCESS_TOKEN, token);
        }
        String lat = PrefUtils.getString("lat");
        String lng = PrefUtils.getString("lng");
        // Coordinates are sent only as a pair: if either is empty, neither header is added.
        if (!TextUtils.isEmpty(lat)&&!TextUtils.isEmpty(lng)){
            HttpClientFactory.addHeader(builder, DeviceInfo.LAT, lat);
            HttpClientFactory.addHeader(builder, DeviceInfo.LNG, lng);
        }
        return chain.proceed(builder.build());
    }
}
