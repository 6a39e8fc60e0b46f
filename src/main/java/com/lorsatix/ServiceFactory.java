/*
 * Dagger factory that builds a RetrofitProvider by calling provideConboardingService on a
 * NetworkModule. get takes one value from each of the five providers and passes them, with the
 * module, to provideService. provideService rejects a null result from the module. create is a
 * static shortcut for the constructor.
 */
package com.lorsatix;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * A factory providing the {@link RetrofitProvider}.
 *
 */
public final class ServiceFactory implements Factory<RetrofitProvider> {

    private final NetworkModule module;
    private final javax.inject.Provider<Gson> gsonProvider;
    /**
     * Supplies the OkHttpClient.Builder argument; the next three providers supply, in order, the
     * AnalyticsLifecycleObserver, AuthInterceptor and EventBus arguments.
     */
    private final javax.inject.Provider<OkHttpClient.Builder> retrofitBuilderProvider;
    private final javax.inject.Provider<AnalyticsLifecycleObserver> interceptorProvider;
    private final javax.inject.Provider<AuthInterceptor> clientProvider;
    private final javax.inject.Provider<EventBus> converterProvider;

    public ServiceFactory(NetworkModule module,
                          javax.inject.Provider<Gson> gsonProvider,
                          javax.inject.Provider<OkHttpClient.Builder> retrofitBuilderProvider,
                          javax.inject.Provider<AnalyticsLifecycleObserver> interceptorProvider,
                          javax.inject.Provider<AuthInterceptor> clientProvider,
                          javax.inject.Provider<EventBus> converterProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public RetrofitProvider get() {
        // Calls get on each provider every time, so whether the pieces are new or shared depends
        // on each provider's binding, not on this factory.
        return provideService(module, this.gsonProvider.get(), this.retrofitBuilderProvider.get(), this.interceptorProvider.get(), this.clientProvider.get(), this.converterProvider.get());
    }

    public static ServiceFactory create(NetworkModule module,
                                        javax.inject.Provider<Gson> gsonProvider,
                                        javax.inject.Provider<OkHttpClient.Builder> retrofitBuilderProvider,
                                        javax.inject.Provider<AnalyticsLifecycleObserver> interceptorProvider,
                                        javax.inject.Provider<AuthInterceptor> clientProvider,
                                        javax.inject.Provider<EventBus> converterProvider) {
        return new ServiceFactory(module, gsonProvider, retrofitBuilderProvider, interceptorProvider, clientProvider, converterProvider);
    }

    /**
     * Static, so it can be called with already-resolved arguments without a factory instance.
     */
    public static RetrofitProvider provideService(NetworkModule instance, Gson gson,
                                                 OkHttpClient.Builder okHttpClientBuilder,
                                                 AnalyticsLifecycleObserver interceptor,
                                                 AuthInterceptor authInterceptor,
                                                 EventBus sessionDataStore) {
        // Dagger's checkNotNull throws a NullPointerException when the module returns null, so a
        // null service is never handed out.
        return Preconditions.checkNotNull(instance.provideConboardingService(gson,
                okHttpClientBuilder, interceptor, authInterceptor, sessionDataStore));
    }

}
