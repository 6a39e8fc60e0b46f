/*
 * Supplies an OkHttp Cache to dependency injection by asking AppModule2.createCache for one, with
 * the Application taken from the provider.
 */
package com.lorsatix;

import android.app.Application;

import javax.inject.Provider;

import okhttp3.Cache;
import dagger.internal.Preconditions;

public final class CacheFactory implements DaggerFactory<Cache> {
  private final AppModule2 module;

  private final Provider<Application> applicationProvider;

  public CacheFactory(AppModule2 module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Nothing is kept here, so every get call asks the provider and the module again.
    return provideCache(module, applicationProvider.get());
  }

  public static CacheFactory create(AppModule2 module,
      Provider<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }

  public static Cache provideCache(AppModule2 instance, Application application) {
    // A null from createCache makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.createCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
