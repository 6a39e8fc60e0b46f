/*
 * Dagger factory that returns the module's provideSession result on every get call.
 */
package com.lorsatix;

import dagger.internal.Preconditions;

public final class SessionFactory implements DaggerFactory<Session> {
  private final ServiceModule provider;

  public SessionFactory(ServiceModule module) {
    this.provider = module;
  }

  public static SessionFactory create(ServiceModule module) {
    return new SessionFactory(module);
  }

  public static Session provideInstance(ServiceModule module) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideSession());
  }

  @Override
  public Session get() {
    return provideInstance(provider);
  }
}
