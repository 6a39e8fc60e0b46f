package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextBoundFactory implements DaggerFactory<ConnectionSpecFactory> {
  private final ProviderModule module;
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(ProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionSpecFactory get() {
    return provideFromContext(module, contextProvider.get());
  }

  public static ContextBoundFactory create(ProviderModule module,
      Provider<Context> contextProvider) {
    return new ContextBoundFactory(module, contextProvider);
  }

  public static ConnectionSpecFactory provideFromContext(ProviderModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideConnectionSpecFactory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
