package com.lorsatix;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The local Retrofit of AppModule2.createLocalRetrofit, on the plain client.
 */
public final class ProvidedServiceFactory implements Factory<Retrofit> {
  private final AppModule2 module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private final Provider<Converter.Factory> converterFactoryProvider;
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ProvidedServiceFactory(AppModule2 module, Provider<OkHttpClient> clientProvider,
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
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get(), callAdapterFactoryProvider.get(),
        converterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ProvidedServiceFactory create(AppModule2 module, Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ProvidedServiceFactory(module, clientProvider, callAdapterFactoryProvider, converterFactoryProvider,
        gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppModule2 instance, OkHttpClient client,
      CallAdapter.Factory callAdapterFactory, Converter.Factory converterFactory,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(instance.createLocalRetrofit(client, callAdapterFactory, converterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
