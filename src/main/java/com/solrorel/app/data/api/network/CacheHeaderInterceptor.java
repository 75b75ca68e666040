/*
 * Sends the common headers through HeaderInterceptor, then sets the response's Cache-Control to
 * max-age=900, letting the cache reuse it for 15 minutes.
 */
package com.solrorel.app.data.api.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CacheHeaderInterceptor extends HeaderInterceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return super.intercept(chain).newBuilder()
                .header("Cache-Control", "max-age=900")
                .build();
    }
}
