/*
 * Dagger factory that produces a Retrofit by resolving four providers and passing their values in
 * order to AppModule2.createLocalRetrofit. get() resolves the providers again on every call, so
 * any caching or scoping is left to the providers and the component. The static create and
 * provideLocalRetrofit methods let callers build the factory or call the module directly.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProvideLocalRetrofitFactory implements Factory<Retrofit> {
    private final AppModule2 module;
    /**
     * The field names do not follow the parameter names, so go by type: OkHttpClient,
     * CallAdapter.Factory, Converter.Factory, then GsonConverterFactory, which is the order they
     * are passed to createLocalRetrofit.
     */
    private final Provider<OkHttpClient> serviceProvider;
    private final Provider<CallAdapter.Factory> callBuilderProvider;
    private final Provider<Converter.Factory> interceptorProvider;
    private final Provider<GsonConverterFactory> resolverProvider;

    public ProvideLocalRetrofitFactory(AppModule2 module,
                             Provider<OkHttpClient> baseServiceProvider,
                             Provider<CallAdapter.Factory> environmentDomainResolverProvider,
                             Provider<Converter.Factory> gatewayInterceptorProvider,
                             Provider<GsonConverterFactory> retrofitBuilderProvider) {
        this.module = module;
        this.serviceProvider = baseServiceProvider;
        this.callBuilderProvider = environmentDomainResolverProvider;
        this.interceptorProvider = gatewayInterceptorProvider;
        this.resolverProvider = retrofitBuilderProvider;
    }

    public static ProvideLocalRetrofitFactory create(AppModule2 module,
                                           Provider<OkHttpClient> baseServiceProvider,
                                           Provider<CallAdapter.Factory> environmentDomainResolverProvider,
                                           Provider<Converter.Factory> gatewayInterceptorProvider,
                                           Provider<GsonConverterFactory> retrofitBuilderProvider) {
        return new ProvideLocalRetrofitFactory(module, baseServiceProvider, environmentDomainResolverProvider,
                gatewayInterceptorProvider, retrofitBuilderProvider);
    }

    public static Retrofit provideLocalRetrofit(AppModule2 module,
                                    OkHttpClient baseService,
                                    CallAdapter.Factory environmentDomainResolver,
                                    Converter.Factory gatewayInterceptor,
                                    GsonConverterFactory retrofitBuilder) {
        // If the module returns null, this throws NullPointerException with the message below
        // instead of passing null into the graph.
        return Preconditions.checkNotNull(
                module.createLocalRetrofit(baseService, environmentDomainResolver, gatewayInterceptor, retrofitBuilder),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // Calls each provider's get() in argument order every time; the factory keeps no Retrofit
        // of its own.
        return provideLocalRetrofit(
                module,
                serviceProvider.get(),
                callBuilderProvider.get(),
                interceptorProvider.get(),
                resolverProvider.get());
    }
}
