/*
 * Injects a TreasureCongratsPromptFragment with the same six dependencies, in the same order, as
 * the add-money fragment's injector. The dagger-android injector comes first, then the
 * BaseFragment analytics tracker, view model, UI utilities and session manager, and last the
 * subclass's own viewModel field. Each provider's get() is called once per injectMembers call, so
 * whether instances are shared is decided by the bindings behind the providers.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.AdobeAnalyticsTracker;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TreasureCongratsPromptFragment_MembersInjector implements MembersInjector<TreasureCongratsPromptFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;

  private final Provider<LandingPageViewModel> viewModelProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the viewModel field on TreasureCongratsPromptFragment itself, while viewModelProvider
   * feeds the one in the base class.
   */
  private final Provider<LandingPageViewModel> viewModelProvider2;

  public TreasureCongratsPromptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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

  /**
   * Mirrors the constructor. Because two arguments are Provider<LandingPageViewModel>, swapping
   * them still compiles but fills the wrong fields.
   */
  public static MembersInjector<TreasureCongratsPromptFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
      Provider<LandingPageViewModel> viewModelProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LandingPageViewModel> viewModelProvider2) {
    return new TreasureCongratsPromptFragment_MembersInjector(androidInjectorProvider, adobeAnalyticsProvider, viewModelProvider, uiUtilsProvider, sessionManagerProvider, viewModelProvider2);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectViewModel(TreasureCongratsPromptFragment instance,
      LandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(TreasureCongratsPromptFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance,androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdobeAnalytics(instance,adobeAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectViewModel(instance,viewModelProvider.get());
    BaseFragment_MembersInjector.injectUiUtils(instance,uiUtilsProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance,sessionManagerProvider.get());
    // Last step, after every base-class field has been filled.
    injectViewModel(instance,viewModelProvider2.get());
  }
}
