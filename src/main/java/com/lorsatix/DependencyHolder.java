/*
 * Holds an OkHttp client, a Retrofit call adapter factory, a converter factory and a Gson
 * converter factory, each assigned only in the constructor.
 */
package com.lorsatix;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Converter;
import retrofit2.CallAdapter;
import okhttp3.OkHttpClient;

public class DependencyHolder {

    private OkHttpClient identityComponent;
    private CallAdapter.Factory clientFactory;
    private Converter.Factory cacheFactory;
    private GsonConverterFactory loggerProvider;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public DependencyHolder(OkHttpClient identityComponent, CallAdapter.Factory clientFactory,
                            Converter.Factory cacheFactory, GsonConverterFactory loggerProvider) {

        this.identityComponent = identityComponent;
        this.clientFactory = clientFactory;
        this.cacheFactory = cacheFactory;
        this.loggerProvider = loggerProvider;
    }

}
