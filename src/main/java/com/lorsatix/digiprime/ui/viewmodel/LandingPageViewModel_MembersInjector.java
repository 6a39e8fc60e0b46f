/*
 * Sets the Application on an already built LandingPageViewModel through BaseViewModelInjector,
 * reading the provider again on each injectMembers call.
 */
package com.lorsatix.digiprime.ui.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import com.lorsatix.mfecore.ui.base.viewmodel.BaseViewModelInjector;

import javax.inject.Provider;

public final class LandingPageViewModel_MembersInjector implements MembersInjector<LandingPageViewModel> {
    private final Provider<Application> applicationProvider;

    public LandingPageViewModel_MembersInjector(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(LandingPageViewModel instance) {
        BaseViewModelInjector.injectApplication(instance, applicationProvider.get());
    }

    /**
     * Static entry point that only wraps the provider in a new injector.
     */
    public static MembersInjector<LandingPageViewModel> create(Provider<Application> applicationProvider) {
        return new LandingPageViewModel_MembersInjector(applicationProvider);
    }
}
