/*
 * Dagger factory that supplies an OkHttpClient by handing a cookie manager, a cache, a logging
 * interceptor and a response logging interceptor to AppModule2.createSecureHttpClient. get() pulls
 * a fresh value from each provider on every call and delegates to the static provideClient, which
 * can also be called directly with ready values.
 */
package com.lorsatix;

import okhttp3.logging.HttpLoggingInterceptor;
import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;

public final class NetworkClientFactory implements Factory<OkHttpClient> {
    private final AppModule2 module;

    private final Provider<CookieManager> cookieManagerProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<HttpLoggingInterceptor> interceptorProvider;

    private final Provider<ResponseLoggingInterceptor> connectionProvider;

    public NetworkClientFactory(
            AppModule2 module,
            Provider<CookieManager> cookieManagerProvider,
            Provider<Cache> cacheProvider,
            Provider<HttpLoggingInterceptor> interceptorProvider,
            Provider<ResponseLoggingInterceptor> connectionProvider) {
        this.module = module;
        this.cookieManagerProvider = cookieManagerProvider;
        this.cacheProvider = cacheProvider;
        this.interceptorProvider = interceptorProvider;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Static equivalent of the constructor that keeps the same argument order.
     */
    public static NetworkClientFactory create(
            AppModule2 module,
            Provider<CookieManager> cookieManagerProvider,
            Provider<Cache> cacheProvider,
            Provider<HttpLoggingInterceptor> interceptorProvider,
            Provider<ResponseLoggingInterceptor> connectionProvider) {
        return new NetworkClientFactory(module, cookieManagerProvider, cacheProvider, interceptorProvider, connectionProvider);
    }

    /**
     * Arguments are passed on unchanged and in this order to createSecureHttpClient. A null result
     * throws NullPointerException with the given message instead of entering the graph.
     */
    public static OkHttpClient provideClient(AppModule2 instance, CookieManager cookieManager, Cache cache, HttpLoggingInterceptor interceptor, ResponseLoggingInterceptor launchInterceptor) {
        return Preconditions.checkNotNull(
                instance.createSecureHttpClient(cookieManager, cache, interceptor, launchInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        // Nothing is cached here: each get() calls every provider and the module method again, so
        // any reuse of clients has to come from elsewhere.
        return provideClient(module, cookieManagerProvider.get(), cacheProvider.get(), interceptorProvider.get(), connectionProvider.get());
    }
}
