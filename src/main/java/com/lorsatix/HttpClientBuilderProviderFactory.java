package com.lorsatix;

import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Factory for NetworkModule's OkHttpClient.Builder: every get() asks the module again with the cache
 * and the @Named("BaseCookieManager") cookie manager the providers hand out then.
 */
public final class HttpClientBuilderProviderFactory implements DaggerFactory<OkHttpClient.Builder> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;
    private final Provider<CookieManager> cookieManagerProvider;

    public HttpClientBuilderProviderFactory(NetworkModule module, Provider<Cache> cacheProvider,
            Provider<CookieManager> cookieManagerProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideHttpClientBuilder(module, cacheProvider.get(), cookieManagerProvider.get());
    }

    public static HttpClientBuilderProviderFactory create(NetworkModule module, Provider<Cache> cacheProvider,
            Provider<CookieManager> cookieManagerProvider) {
        return new HttpClientBuilderProviderFactory(module, cacheProvider, cookieManagerProvider);
    }

    public static OkHttpClient.Builder provideHttpClientBuilder(NetworkModule instance, Cache cache,
            CookieManager cookieManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideHttpClientBuilder(cache, cookieManager));
    }
}
