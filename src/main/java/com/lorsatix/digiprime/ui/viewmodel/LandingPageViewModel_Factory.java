/*
 * Builds LandingPageViewModel for Dagger: each get() constructs a new instance from the repository
 * provider, then injects the Application through BaseViewModelInjector before returning it.
 */
package com.lorsatix.digiprime.ui.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;
import com.lorsatix.mfecore.ui.base.viewmodel.BaseViewModelInjector;

import javax.inject.Provider;

public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
    private final Provider<DigiPrimeRepository> repositoryProvider;
    private final Provider<Application> applicationProvider;

    public LandingPageViewModel_Factory(Provider<DigiPrimeRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LandingPageViewModel get() {
        // Construction has to come first because injectApplication takes the finished instance.
        // Both providers are queried again on every get().
        LandingPageViewModel landingPageViewModel = newInstance(repositoryProvider.get());
        BaseViewModelInjector.injectApplication(landingPageViewModel, applicationProvider.get());
        return landingPageViewModel;
    }

    public static LandingPageViewModel_Factory create(Provider<DigiPrimeRepository> repositoryProvider, Provider<Application> applicationProvider) {
        return new LandingPageViewModel_Factory(repositoryProvider, applicationProvider);
    }

    /**
     * Calls only the constructor, so a view model obtained here has no Application injected.
     */
    public static LandingPageViewModel newInstance(DigiPrimeRepository repository) {
        return new LandingPageViewModel(repository);
    }
}
