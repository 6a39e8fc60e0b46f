/*
 * Dagger factory that makes a ConnectionSpecFactory by passing the Context from its provider to
 * AppModule2.createNetworkInfo. get() resolves the Context again on every call. The static
 * provideFromContext does the same work without a factory instance.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextBoundFactory implements DaggerFactory<ConnectionSpecFactory> {
  private final AppModule2 module;
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(AppModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionSpecFactory get() {
    return provideFromContext(module, contextProvider.get());
  }

  public static ContextBoundFactory create(AppModule2 module,
      Provider<Context> contextProvider) {
    return new ContextBoundFactory(module, contextProvider);
  }

  public static ConnectionSpecFactory provideFromContext(AppModule2 instance,
      Context context) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.createNetworkInfo(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
