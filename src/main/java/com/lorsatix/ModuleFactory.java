/*
 * Dagger-style factory that yields a RetrofitProvider. It stores a NetworkModule and five
 * providers, and each get call pulls one fresh value from every provider and hands them to the
 * module's provideApiService. Nothing is cached here, so every get asks the module again; any
 * sharing depends on how the providers and the module are scoped. A null result is rejected with
 * NullPointerException by dagger's checkNotNull.
 */
package com.lorsatix;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ModuleFactory implements Factory<RetrofitProvider> {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient.Builder> clientFactoryProvider;
    private final Provider<AnalyticsLifecycleObserver> analyticsProvider;
    private final Provider<AuthInterceptor> repositoryProvider;
    private final Provider<EventBus> contextProvider;

    /**
     * Stores the arguments as given; a null provider shows up only when get dereferences it.
     */
    public ModuleFactory(NetworkModule module
            , Provider<Gson> gsonProvider
            , Provider<OkHttpClient.Builder> clientFactoryProvider
            , Provider<AnalyticsLifecycleObserver> analyticsProvider
            , Provider<AuthInterceptor> repositoryProvider
            , Provider<EventBus> contextProvider) {

        this.module = module;

        this.gsonProvider = gsonProvider;

        this.clientFactoryProvider = clientFactoryProvider;

        this.analyticsProvider = analyticsProvider;

        this.repositoryProvider = repositoryProvider;

        this.contextProvider = contextProvider;
    }

    @Override public RetrofitProvider get() {
        return provideInstance(module, gsonProvider.get(), clientFactoryProvider.get(), analyticsProvider.get(), repositoryProvider.get(), contextProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the arguments in the same order.
     */
    public static ModuleFactory create(NetworkModule module
            , Provider<Gson> gsonProvider
            , Provider<OkHttpClient.Builder> clientFactoryProvider
            , Provider<AnalyticsLifecycleObserver> analyticsProvider
            , Provider<AuthInterceptor> repositoryProvider
            , Provider<EventBus> contextProvider) {
        return new ModuleFactory(module, gsonProvider, clientFactoryProvider, analyticsProvider, repositoryProvider, contextProvider);
    }

    public static RetrofitProvider provideInstance(NetworkModule module, Gson gson, OkHttpClient.Builder clientFactory, AnalyticsLifecycleObserver analytics, AuthInterceptor repository, EventBus context) {
        // Arguments are passed in provideApiService's order: Gson, client builder, analytics
        // observer, auth interceptor, event bus.
        return Preconditions.checkNotNull(module.provideApiService(gson, clientFactory, analytics, repository, context));
    }
}
