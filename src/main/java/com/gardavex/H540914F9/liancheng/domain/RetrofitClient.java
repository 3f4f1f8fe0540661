/*
 * Keeps one shared Retrofit, built on the first getInstance() call, that turns service interfaces
 * into calls returning RxJava 2 types, with Gson reading and writing the JSON bodies. Callers go
 * through getInstance().create(SomeService.class).
 */
package com.gardavex.H540914F9.liancheng.domain;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server's service interfaces. The server's address is the setting R.string.base_url;
 * the system property liancheng.base_url, when set, takes its place.
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final Retrofit retrofit;

    public RetrofitClient() {
        // The default is read from resources even when the property is set, so this runs only
        // after CLApplication.onCreate has stored the application; before that getCLApplication()
        // returns null.
        String baseUrl = System.getProperty("liancheng.base_url",
                CLApplication.getCLApplication().getString(R.string.base_url));
        // Retrofit rejects a base URL whose path does not end in '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads that both find instance null cannot each build a client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Each call makes a new proxy for the interface; all proxies share this client's base URL and
     * factories.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
