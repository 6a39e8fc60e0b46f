/*
 * Fills the injectable fields of LookAlikeTopUpInstructionsFragment from six Providers captured at
 * construction. injectMembers takes one value from each provider and writes the fields in a fixed
 * order: the Android injector first, then the four base-fragment fields, and last the fragment's
 * own viewModel. The base-class view model and the subclass view model come from two separate
 * providers, so those two fields are set independently of each other.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LookAlikeTopUpInstructionsFragment_MembersInjector implements MembersInjector<LookAlikeTopUpInstructionsFragment> {
    /**
     * Its value is set on the fragment through DaggerFragment_MembersInjector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;

    private final Provider<LandingPageViewModel> baseViewModelProvider;

    private final Provider<UiUtils> uiUtilsProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<LandingPageViewModel> viewModelProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs.
     */
    public LookAlikeTopUpInstructionsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider, Provider<LandingPageViewModel> baseViewModelProvider, Provider<UiUtils> uiUtilsProvider, Provider<SessionManager> sessionManagerProvider, Provider<LandingPageViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.adobeAnalyticsProvider = adobeAnalyticsProvider;
        this.baseViewModelProvider = baseViewModelProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static factory that takes the same parameters, in the same order, as the constructor.
     */
    public static MembersInjector<LookAlikeTopUpInstructionsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider, Provider<LandingPageViewModel> baseViewModelProvider, Provider<UiUtils> uiUtilsProvider, Provider<SessionManager> sessionManagerProvider, Provider<LandingPageViewModel> viewModelProvider) {
        return new LookAlikeTopUpInstructionsFragment_MembersInjector(androidInjectorProvider, adobeAnalyticsProvider, baseViewModelProvider, uiUtilsProvider, sessionManagerProvider, viewModelProvider);
    }

    /**
     * Calls get() once on every provider for each call, so a provider that creates new objects
     * gives each injected fragment its own values.
     */
    public void injectMembers(LookAlikeTopUpInstructionsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectAdobeAnalytics(instance, this.adobeAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, this.baseViewModelProvider.get());
        BaseFragment_MembersInjector.injectUiUtils(instance, this.uiUtilsProvider.get());
        BaseFragment_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class has to stay in the fragment's
     * package. injectMembers calls it last.
     */
    public static void injectViewModel(LookAlikeTopUpInstructionsFragment instance, LandingPageViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
