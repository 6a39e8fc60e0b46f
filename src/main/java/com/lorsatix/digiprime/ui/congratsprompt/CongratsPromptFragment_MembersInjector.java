/*
 * Implements Dagger's MembersInjector for CongratsPromptFragment in the same way. injectMembers
 * first fills the DaggerFragment and BaseFragment fields (android injector, analytics tracker,
 * view model, UiUtils and session manager), then sets the fragment's own viewModel. The two
 * LandingPageViewModel providers feed two separate fields, one declared in BaseFragment and one in
 * CongratsPromptFragment.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CongratsPromptFragment_MembersInjector implements MembersInjector<CongratsPromptFragment> {
  private final Provider<AndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;

  /**
   * Feeds BaseFragment's view model field; viewModelProvider2 feeds the fragment's own field.
   */
  private final Provider<LandingPageViewModel> viewModelProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LandingPageViewModel> viewModelProvider2;

  public CongratsPromptFragment_MembersInjector(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
      Provider<LandingPageViewModel> viewModelProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LandingPageViewModel> viewModelProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adobeAnalyticsProvider = adobeAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelProvider2 = viewModelProvider2;
  }

  public static MembersInjector<CongratsPromptFragment> create(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
      Provider<LandingPageViewModel> viewModelProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LandingPageViewModel> viewModelProvider2) {
    return new CongratsPromptFragment_MembersInjector(androidInjectorProvider, adobeAnalyticsProvider, viewModelProvider, uiUtilsProvider, sessionManagerProvider, viewModelProvider2);
  }

  public static void injectViewModel(CongratsPromptFragment instance,
      LandingPageViewModel viewModel) {
    // Assigns the package-private field directly, which is possible because both classes share
    // this package.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(CongratsPromptFragment instance) {
    // The provider value is cast to DispatchingAndroidInjector because the provider is typed only
    // as AndroidInjector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdobeAnalytics(instance, adobeAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Runs after the BaseFragment injections and sets the fragment's own viewModel field.
    injectViewModel(instance, viewModelProvider2.get());
  }
}
