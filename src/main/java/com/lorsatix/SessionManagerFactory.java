/*
 * Dagger factory that supplies an AdobeAnalyticsTracker by passing a context, a debug flag, shared
 * preferences, LocalePreferences and the Application to
 * DigistoreComponent.provideAnalyticsTracker. get() fetches each dependency from its provider on
 * every call and forwards them through the static provideSessionManager. The result is marked
 * @Nullable and is returned without a null check, so consumers may receive null.
 */
package com.lorsatix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory<AdobeAnalyticsTracker> {
  private final DigistoreComponent module;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> debugFlagProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<LocalePreferences> sessionProvider;

  private final Provider<Application> applicationProvider;

  public SessionManagerFactory(
      DigistoreComponent module,
      Provider<Context> contextProvider,
      Provider<Boolean> debugFlagProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocalePreferences> sessionProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.debugFlagProvider = debugFlagProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SessionManagerFactory create(
      DigistoreComponent module,
      Provider<Context> contextProvider,
      Provider<Boolean> debugFlagProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocalePreferences> sessionProvider,
      Provider<Application> applicationProvider) {
    return new SessionManagerFactory(
        module,
        contextProvider,
        debugFlagProvider,
        preferencesProvider,
        sessionProvider,
        applicationProvider);
  }

  /**
   * The parameter names mirror the providers but hold plain values. They are passed on in the same
   * order that the module method takes them.
   */
  @Nullable
  public static AdobeAnalyticsTracker provideSessionManager(
      DigistoreComponent instance,
      Context context,
      boolean debugFlagProvider,
      SharedPreferences preferencesProvider,
      LocalePreferences sessionProvider,
      Application applicationProvider) {
    return instance.provideAnalyticsTracker(context, debugFlagProvider, preferencesProvider, sessionProvider, applicationProvider);
  }

  @Override
  @Nullable
  public AdobeAnalyticsTracker get() {
    // debugFlagProvider.get() is unboxed to boolean, so a null Boolean from it throws
    // NullPointerException before the module is called.
    return provideSessionManager(
        module,
        contextProvider.get(),
        debugFlagProvider.get(),
        preferencesProvider.get(),
        sessionProvider.get(),
        applicationProvider.get());
  }
}
