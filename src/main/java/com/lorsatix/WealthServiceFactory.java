package com.lorsatix;

import androidx.annotation.Nullable;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The wealth Retrofit of AppModule2.createWealthRetrofit; null when no wealth URL is configured.
 */
public final class WealthServiceFactory implements Factory<Retrofit> {
  private final AppModule2 module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private final Provider<Converter.Factory> converterFactoryProvider;
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public WealthServiceFactory(AppModule2 module, Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  @Nullable
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get(), callAdapterFactoryProvider.get(),
        converterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static WealthServiceFactory create(AppModule2 module, Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new WealthServiceFactory(module, clientProvider, callAdapterFactoryProvider, converterFactoryProvider,
        gsonConverterFactoryProvider);
  }

  @Nullable
  public static Retrofit provideRetrofit(AppModule2 instance, OkHttpClient client,
      CallAdapter.Factory callAdapterFactory, Converter.Factory converterFactory,
      GsonConverterFactory gsonConverterFactory) {
    return instance.createWealthRetrofit(client, callAdapterFactory, converterFactory, gsonConverterFactory);
  }
}
