/*
 * Builds a RetrofitProvider by taking a Gson, an OkHttpClient.Builder, an
 * AnalyticsLifecycleObserver, an AuthInterceptor and an EventBus from their providers and passing
 * them to NetworkModule.provideCmsOffersService. get resolves every provider again on each call,
 * so any reuse of instances depends on those providers and on the module.
 */
package com.lorsatix;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServiceFactory5 implements DaggerFactory<RetrofitProvider> {
  private final NetworkModule module;

  private final Provider<Gson> gson;

  /**
   * Each provider is matched by its generic type, not by its field name; adapterFactory supplies
   * the OkHttpClient.Builder.
   */
  private final Provider<OkHttpClient.Builder> adapterFactory;

  private final Provider<AnalyticsLifecycleObserver> preferences;

  private final Provider<AuthInterceptor> resolver;

  private final Provider<EventBus> client;

  public ServiceFactory5(NetworkModule module, Provider<Gson> gson,
      Provider<OkHttpClient.Builder> adapterFactory,
      Provider<AnalyticsLifecycleObserver> preferences, Provider<AuthInterceptor> resolver,
      Provider<EventBus> client) {
    this.module = module;
    this.gson = gson;
    this.adapterFactory = adapterFactory;
    this.preferences = preferences;
    this.resolver = resolver;
    this.client = client;
  }

  public static ServiceFactory5 create(NetworkModule module, Provider<Gson> gson,
      Provider<OkHttpClient.Builder> adapterFactory,
      Provider<AnalyticsLifecycleObserver> preferences, Provider<AuthInterceptor> resolver,
      Provider<EventBus> client) {
    return new ServiceFactory5(module, gson, adapterFactory, preferences, resolver, client);
  }

  public static RetrofitProvider provideService(NetworkModule module, Gson gson,
      OkHttpClient.Builder adapterFactory, AnalyticsLifecycleObserver preferences,
      AuthInterceptor resolver, EventBus client) {
    // checkNotNull throws a NullPointerException if the module method returns null, so get never
    // returns null.
    return Preconditions.checkNotNull(
        module.provideCmsOffersService(gson, adapterFactory, preferences, resolver, client));
  }

  @Override
  public RetrofitProvider get() {
    // Each provider's get is called in parameter order every time this method runs.
    return provideService(module, gson.get(), adapterFactory.get(), preferences.get(), resolver.get(), client.get());
  }
}
