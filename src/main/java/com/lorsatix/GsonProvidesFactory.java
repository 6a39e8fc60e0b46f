/*
 * Dagger factory for a Gson-based Retrofit converter factory. On each call, get() takes a Gson
 * from the provider and passes it, with the module, to provideNonNull, which asks the module to
 * build the converter factory.
 */
package com.lorsatix;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GsonProvidesFactory implements DaggerFactory<GsonConverterFactory> {
  private final AppModule2 module;

  private final Provider<Gson> gsonProvider;

  public GsonProvidesFactory(AppModule2 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideNonNull(module, gsonProvider.get());
  }

  public static GsonProvidesFactory create(AppModule2 module, Provider<Gson> gsonProvider) {
    return new GsonProvidesFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideNonNull(AppModule2 instance, Gson gson) {
    // A null result from createConverterFactory makes checkNotNull throw a NullPointerException
    // carrying this message, so get() never returns null.
    return Preconditions.checkNotNull(instance.createConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
