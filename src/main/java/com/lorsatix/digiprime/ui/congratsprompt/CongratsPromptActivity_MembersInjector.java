/*
 * Implements Dagger's MembersInjector for CongratsPromptActivity. It holds one Provider per
 * injected field, and injectMembers takes a value from each provider and assigns it. The base
 * class fields (DaggerAppCompatActivity, ActivityInjector and DigiPrimeBaseViewActivity) are
 * filled first, then the activity's own viewModel and localePreferences. LocalePreferences appears
 * twice because the base class and the activity each declare such a field, and each field has its
 * own provider.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.digiprime.ui.DigiPrimeBaseViewActivity_MembersInjector;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.LocalePreferences;
import com.lorsatix.mfecore.ui.base.activity.ActivityInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CongratsPromptActivity_MembersInjector implements MembersInjector<CongratsPromptActivity> {

	private final Provider<AndroidInjector<Object>> androidInjectorProvider;
	private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;
	private final Provider<SessionManager> sessionManagerProvider;
	/**
	 * injectMembers unboxes this value with booleanValue(), so a null from the provider would
	 * throw.
	 */
	private final Provider<Boolean> isAddSecureFlagProvider;
	private final Provider<LocalePreferences> localePreferencesProvider;
	private final Provider<LandingPageViewModel> viewModelProvider;
	/**
	 * Feeds the activity's own localePreferences field, separate from the one that goes to
	 * DigiPrimeBaseViewActivity.
	 */
	private final Provider<LocalePreferences> localePreferencesProvider2;

	public CongratsPromptActivity_MembersInjector(Provider<AndroidInjector<Object>> androidInjectorProvider,
	                                              Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
	                                              Provider<SessionManager> sessionManagerProvider,
	                                              Provider<Boolean> isAddSecureFlagProvider,
	                                              Provider<LocalePreferences> localePreferencesProvider,
	                                              Provider<LandingPageViewModel> viewModelProvider,
	                                              Provider<LocalePreferences> localePreferencesProvider2) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.adobeAnalyticsProvider = adobeAnalyticsProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.isAddSecureFlagProvider = isAddSecureFlagProvider;
		this.localePreferencesProvider = localePreferencesProvider;
		this.viewModelProvider = viewModelProvider;
		this.localePreferencesProvider2 = localePreferencesProvider2;
	}

	/**
	 * A static factory that does the same as the constructor, with the providers in the same
	 * order.
	 */
	public static MembersInjector<CongratsPromptActivity> create(Provider<AndroidInjector<Object>> androidInjectorProvider,
	                                                             Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
	                                                             Provider<SessionManager> sessionManagerProvider,
	                                                             Provider<Boolean> isAddSecureFlagProvider,
	                                                             Provider<LocalePreferences> localePreferencesProvider,
	                                                             Provider<LandingPageViewModel> viewModelProvider,
	                                                             Provider<LocalePreferences> localePreferencesProvider2) {
		return new CongratsPromptActivity_MembersInjector(androidInjectorProvider, adobeAnalyticsProvider,
				sessionManagerProvider, isAddSecureFlagProvider, localePreferencesProvider, viewModelProvider,
				localePreferencesProvider2);
	}

	/**
	 * The static injectors assign the package-private fields directly, which works because the
	 * activity is in the same package.
	 */
	public static void injectLocalePreferences(CongratsPromptActivity instance, LocalePreferences localePreferences) {
		instance.localePreferences = localePreferences;
	}

	public static void injectViewModel(CongratsPromptActivity instance, LandingPageViewModel viewModel) {
		instance.viewModel = viewModel;
	}

	@Override
	public void injectMembers(CongratsPromptActivity instance) {
		// The provider is typed as AndroidInjector, so its value is cast to
		// DispatchingAndroidInjector; any other implementation would fail with ClassCastException.
		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
		ActivityInjector.injectAdobeAnalytics(instance, adobeAnalyticsProvider.get());
		ActivityInjector.injectSessionManager(instance, sessionManagerProvider.get());
		ActivityInjector.injectAddSecureFlag(instance, isAddSecureFlagProvider.get().booleanValue());
		DigiPrimeBaseViewActivity_MembersInjector.injectLocalePreferences(instance, localePreferencesProvider.get());
		injectViewModel(instance, viewModelProvider.get());
		// Runs last and sets the activity's own field, after the base class has received its
		// LocalePreferences.
		injectLocalePreferences(instance, localePreferencesProvider2.get());
	}
}
