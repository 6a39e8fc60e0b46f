package com.lorsatix;

import android.content.Context;

import com.lorsatix.mfecore.session.SessionManager;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * A factory that builds a SessionManager from ServiceModule2.
 */
public final class SessionManagerFactory2 implements Factory<SessionManager> {
  private final ServiceModule2 module;

  private final Provider<Context> contextProvider;

  public SessionManagerFactory2(ServiceModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    // Asks the provider for the context on every call and does no caching here.
    return provideSessionManager(module, contextProvider.get());
  }

  public static SessionManagerFactory2 create(ServiceModule2 module,
      Provider<Context> contextProvider) {
    return new SessionManagerFactory2(module, contextProvider);
  }

  public static SessionManager provideSessionManager(ServiceModule2 instance, Context context) {
    // The module's result is wrapped in a not-null check carrying this message.
    return Preconditions.checkNotNull(instance.provideSessionManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
