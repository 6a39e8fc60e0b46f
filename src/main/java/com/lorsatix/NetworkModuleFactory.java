/*
 * Dagger factory that yields a RetrofitProvider by pulling Gson, an OkHttpClient builder, an
 * AnalyticsLifecycleObserver, an AuthInterceptor and an EventBus from their providers and handing
 * them to the module's provideOffersService. The static provideService runs the same call for
 * callers already holding the instances, and create only wraps the constructor. Nothing is cached
 * here, so every get() asks each provider again and calls the module again.
 */
package com.lorsatix;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleFactory implements Factory<RetrofitProvider> {
  private final NetworkModule module;
  private final Provider<Gson> gson;
  private final Provider<OkHttpClient.Builder> builderFactory;
  private final Provider<AnalyticsLifecycleObserver> tokenProvider;
  private final Provider<AuthInterceptor> interceptor;
  private final Provider<EventBus> logger;

  public NetworkModuleFactory(NetworkModule module, Provider<Gson> gson, Provider<OkHttpClient.Builder> builderFactory, Provider<AnalyticsLifecycleObserver> tokenProvider, Provider<AuthInterceptor> interceptor, Provider<EventBus> logger) {
    this.module = module;
    this.gson = gson;
    this.builderFactory = builderFactory;
    this.tokenProvider = tokenProvider;
    this.interceptor = interceptor;
    this.logger = logger;
  }

  public static NetworkModuleFactory create(NetworkModule module, Provider<Gson> gson, Provider<OkHttpClient.Builder> builderFactory, Provider<AnalyticsLifecycleObserver> tokenProvider, Provider<AuthInterceptor> interceptor, Provider<EventBus> logger) {
    return new NetworkModuleFactory(module, gson, builderFactory, tokenProvider, interceptor, logger);
  }

  /**
   * Static path for callers that already hold the parts. The module builds the offers service from
   * the Gson, OkHttpClientBuilder, AnalyticsLifecycleObserver, AuthInterceptor and
   * EventBus passed in, in that order.
   */
  public static RetrofitProvider provideService(NetworkModule module, Gson gson, OkHttpClient.Builder builderFactory, AnalyticsLifecycleObserver tokenProvider, AuthInterceptor interceptor, EventBus logger) {
    // checkNotNull throws if the module returns null, so the injector never receives a null
    // RetrofitProvider.
    return Preconditions.checkNotNull(module.provideOffersService(gson, builderFactory, tokenProvider, interceptor, logger));
  }

  @Override public RetrofitProvider get() {
    // Providers are read in parameter order: gson, builder, tokenProvider, interceptor, then
    // logger.
    return provideService(module, gson.get(), builderFactory.get(), tokenProvider.get(), interceptor.get(), logger.get());
  }
}
