/*
 * Provides the process-wide entry point to the backend API. init records the application context
 * and base URL, and getApi then returns a Retrofit ApiService built over an OkHttp client with a
 * persistent cookie jar. init must run before getInstance or getApi, because both throw
 * IllegalStateException until it has.
 */
package com.solrorel.app.data.api;

import android.content.Context;

import com.solrorel.app.data.api.network.HttpClientFactory;
import com.solrorel.app.data.api.network.PersistentCookieJar;

import okhttp3.OkHttpClient;

public class ApiServiceManager {

    private static Context context;
    private static boolean initialized = false;
    private ApiService api;
    private static String baseUrl;

    private static ApiServiceManager instance;

    public synchronized static ApiServiceManager getInstance() {
        checkInitialized();
        if (instance == null) {
            instance = new ApiServiceManager();
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the one passed in, so a passed Activity is not
     * held by this static field.
     */
    public synchronized static void init(Context context, String baseUrl) {
        if (context == null) {
            throw new IllegalArgumentException("Invalid context argument");
        }
        ApiServiceManager.baseUrl = baseUrl;
        ApiServiceManager.context = context.getApplicationContext();
        // This must come before getInstance, which throws otherwise.
        markInitialized();

        getInstance();
    }

    static void markInitialized() {
        initialized = true;
    }

    private static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("NativeApiServiceManager::createInstance() needs to be called "
                + "before NativeApiServiceManager::getInstance()");
        }
    }

    public static ApiService getApi() {
        return getInstance().createApi();
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    // Builds the service lazily on first use and reuses it afterwards; one thread builds it.
    private synchronized ApiService createApi() {
        // A later init call replaces baseUrl, but an ApiService that is already built keeps the
        // URL it was created with.
        if (api == null) {

            OkHttpClient client = HttpClientFactory.createClientBuilder(context)
                .cookieJar(new PersistentCookieJar())
                .build();

            api = com.talrolin.lib.toolkit.network.HttpClientFactory.createRetrofitBuilder()
                .client(client)
                .baseUrl(baseUrl)
                .build().create(ApiService.class);
        }
        return api;
    }
}
