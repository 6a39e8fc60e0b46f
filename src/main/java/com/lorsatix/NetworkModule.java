/*
 * Supplies the networking parts: a cookie manager, a Gson instance, a 10 MiB HTTP cache, an OkHttp
 * client builder wired to that cache and cookie manager, and five RetrofitProvider instances. The
 * @Named qualifiers link them: the builder takes the BaseCookieManager, and each service provider
 * takes the BaseGson. Subclasses can adjust Gson through configureGsonBuilder.
 */
package com.lorsatix;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;

public class NetworkModule {
    /**
     * This is a hook for subclasses, and the default returns the builder untouched. Any naming
     * policy set here is overwritten afterwards by provideBaseGson.
     */
    protected GsonBuilder configureGsonBuilder(GsonBuilder builder, Context context) {
        return builder;
    }

    @Named("BaseCookieManager")
    public CookieManager provideBaseCookieManager() {
        CookieManager cookieManager = new CookieManager();
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        return cookieManager;
    }

    @Named("BaseGson")
    public Gson provideBaseGson(Context context) {
        GsonBuilder gsonBuilder = configureGsonBuilder(new GsonBuilder(), context);
        // This runs after the hook, so IDENTITY always wins: JSON keys equal the Java field names
        // unless @SerializedName gives another key.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return gsonBuilder.create();
    }

    public Cache provideCache(Context context) {
        File cacheDir = context.getCacheDir();
        // 10485760 bytes is 10 * 1024 * 1024, a 10 MiB limit placed in the app's cache directory.
        return new Cache(cacheDir, 10485760);
    }

    /**
     * Read and connect timeouts are 60 seconds each. Cookies are read and written through the
     * BaseCookieManager via JavaNetCookieJar.
     */
    public OkHttpClient.Builder provideHttpClientBuilder(Cache cache, @Named("BaseCookieManager") CookieManager cookieManager) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.cache(cache);
        okHttpClientBuilder.cookieJar(new JavaNetCookieJar(cookieManager));
        okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        return okHttpClientBuilder;
    }

    /**
     * All five service providers build a RetrofitProvider from the same arguments, and only the
     * qualifier name tells them apart. A change for one service belongs in that service's own
     * method.
     */
    @Named("cmsOffers")
    public RetrofitProvider provideCmsOffersService(@Named("BaseGson") Gson mGson, OkHttpClient.Builder builder, AnalyticsLifecycleObserver mAnalyticsLifecycleObserver, AuthInterceptor authInterceptor, EventBus sessionDataStore) {
        return new RetrofitProvider(mGson, builder, mAnalyticsLifecycleObserver, authInterceptor, sessionDataStore);
    }

    @Named("google")
    public RetrofitProvider provideGoogleService(@Named("BaseGson") Gson mGson, OkHttpClient.Builder builder, AnalyticsLifecycleObserver mAnalyticsLifecycleObserver, AuthInterceptor authInterceptor, EventBus sessionDataStore) {
        return new RetrofitProvider(mGson, builder, mAnalyticsLifecycleObserver, authInterceptor, sessionDataStore);
    }

    @Named("offers")
    public RetrofitProvider provideOffersService(@Named("BaseGson") Gson mGson, OkHttpClient.Builder builder, AnalyticsLifecycleObserver mAnalyticsLifecycleObserver, AuthInterceptor authInterceptor, EventBus sessionDataStore) {
        return new RetrofitProvider(mGson, builder, mAnalyticsLifecycleObserver, authInterceptor, sessionDataStore);
    }

    @Named("api")
    public RetrofitProvider provideApiService(@Named("BaseGson") Gson mGson, OkHttpClient.Builder builder, AnalyticsLifecycleObserver mAnalyticsLifecycleObserver, AuthInterceptor authInterceptor, EventBus sessionDataStore) {
        return new RetrofitProvider(mGson, builder, mAnalyticsLifecycleObserver, authInterceptor, sessionDataStore);
    }

    @Named("cconboarding")
    public RetrofitProvider provideConboardingService(@Named("BaseGson") Gson mGson, OkHttpClient.Builder builder, AnalyticsLifecycleObserver mAnalyticsLifecycleObserver, AuthInterceptor authInterceptor, EventBus sessionDataStore) {
        return new RetrofitProvider(mGson, builder, mAnalyticsLifecycleObserver, authInterceptor, sessionDataStore);
    }
}
