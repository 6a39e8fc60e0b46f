/*
 * Fills NoUIActivity's injectable fields from six Providers. injectMembers calls get() once on
 * each provider and writes the fields in order. The order is: the Android injector, then the
 * analytics tracker, session manager and secure flag through ActivityInjector, then the locale
 * preferences through the DigiPrime base activity injector, and last the activity's own viewModel.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.digiprime.ui.DigiPrimeBaseViewActivity_MembersInjector;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.activity.ActivityInjector;
import com.lorsatix.LocalePreferences;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NoUIActivity_MembersInjector implements MembersInjector<NoUIActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Its Boolean is unboxed with booleanValue() in injectMembers, so a null from this provider
     * throws NullPointerException.
     */
    private final Provider<Boolean> isAddSecureFlagProvider;

    private final Provider<LocalePreferences> localePreferencesProvider;

    private final Provider<LandingPageViewModel> viewModelProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public NoUIActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider, Provider<SessionManager> sessionManagerProvider, Provider<Boolean> isAddSecureFlagProvider, Provider<LocalePreferences> localePreferencesProvider, Provider<LandingPageViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.adobeAnalyticsProvider = adobeAnalyticsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.isAddSecureFlagProvider = isAddSecureFlagProvider;
        this.localePreferencesProvider = localePreferencesProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static factory that takes the same parameter order as the constructor.
     */
    public static MembersInjector<NoUIActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider, Provider<SessionManager> sessionManagerProvider, Provider<Boolean> isAddSecureFlagProvider, Provider<LocalePreferences> localePreferencesProvider, Provider<LandingPageViewModel> viewModelProvider) {
        return new NoUIActivity_MembersInjector(androidInjectorProvider, adobeAnalyticsProvider, sessionManagerProvider, isAddSecureFlagProvider, localePreferencesProvider, viewModelProvider);
    }

    /**
     * Has to complete before NoUIActivity.init runs, because the E-API branches there dereference
     * viewModel from onCreate.
     */
    public void injectMembers(NoUIActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        ActivityInjector.injectAdobeAnalytics(instance, this.adobeAnalyticsProvider.get());
        ActivityInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        ActivityInjector.injectAddSecureFlag(instance, this.isAddSecureFlagProvider.get().booleanValue());
        DigiPrimeBaseViewActivity_MembersInjector.injectLocalePreferences(instance, this.localePreferencesProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class has to stay in NoUIActivity's
     * package.
     */
    public static void injectViewModel(NoUIActivity instance, LandingPageViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
