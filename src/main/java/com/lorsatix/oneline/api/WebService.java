/*
 * Keeps one lazily built Retrofit set up with Gson conversion and RxJava2 call adaptation.
 */
package com.lorsatix.oneline.api;

import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the shared service client once and reuses it.
 *
 */
public class WebService {
    private static Retrofit retrofit;

    private WebService() {
        // Throws even on reflective construction, so the holder is never instantiated.
        throw new IllegalStateException("You shall not pass");
    }

    /**
     * Only the first call builds the client; later calls return it and ignore their base URL and
     * client.
     */
    public static Retrofit init(String base, OkHttpClient client) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
