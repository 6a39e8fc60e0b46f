/*
 * Fills the injected fields of a DigiPrimeBaseViewActivity from five providers. create or the
 * constructor captures the providers. Each injectMembers call then pulls one value from each
 * provider and writes it into the activity. Only the locale preferences are set by this class's
 * own helper; the other four values go through the static helpers of
 * DaggerAppCompatActivity_MembersInjector and ActivityInjector.
 */
package com.lorsatix.digiprime.ui;

import androidx.databinding.ViewDataBinding;

import com.lorsatix.AdobeAnalyticsTracker;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.LocalePreferences;
import com.lorsatix.mfecore.ui.base.activity.ActivityInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DigiPrimeBaseViewActivity_MembersInjector<A extends ViewDataBinding> implements MembersInjector<DigiPrimeBaseViewActivity<A>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the value passed to injectAddSecureFlag; its get() runs on every injection.
   */
  private final Provider<Boolean> isAddSecureFlagProvider;

  private final Provider<LocalePreferences> localePreferencesProvider;

  /**
   * The providers are stored without checks; a null one fails only when injectMembers calls get()
   * on it.
   */
  public DigiPrimeBaseViewActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                   Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
                                                   Provider<SessionManager> sessionManagerProvider,
                                                   Provider<Boolean> isAddSecureFlagProvider,
                                                   Provider<LocalePreferences> localePreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adobeAnalyticsProvider = adobeAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.isAddSecureFlagProvider = isAddSecureFlagProvider;
    this.localePreferencesProvider = localePreferencesProvider;
  }

  /**
   * Generic factory that lets the type argument A be inferred at the call site; it only forwards
   * to the constructor.
   */
  public static <A extends ViewDataBinding> MembersInjector<DigiPrimeBaseViewActivity<A>>
      create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
          Provider<SessionManager> sessionManagerProvider,
          Provider<Boolean> isAddSecureFlagProvider,
          Provider<LocalePreferences> localePreferencesProvider) {
    return new DigiPrimeBaseViewActivity_MembersInjector<A>(
        androidInjectorProvider,
        adobeAnalyticsProvider,
        sessionManagerProvider,
        isAddSecureFlagProvider,
        localePreferencesProvider);
  }

  /**
   * Static, and it writes a package-private field directly, so it can be called only from this
   * package, for example by injectors of subclasses for the inherited field.
   */
  public static <A extends ViewDataBinding> void injectLocalePreferences(
      DigiPrimeBaseViewActivity<A> instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }

  @Override
  public void injectMembers(DigiPrimeBaseViewActivity<A> instance) {
    // Injection runs from the topmost superclass field down to this class's own field. Each
    // provider's get() runs once per call, so an unscoped binding gives every activity a fresh
    // object.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ActivityInjector.injectAdobeAnalytics(instance, adobeAnalyticsProvider.get());
    ActivityInjector.injectSessionManager(instance, sessionManagerProvider.get());
    ActivityInjector.injectAddSecureFlag(instance, isAddSecureFlagProvider.get());
    injectLocalePreferences(instance, localePreferencesProvider.get());
  }
}
