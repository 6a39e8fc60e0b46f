package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingOtpPresenterFactory implements Factory<OnboardingOtpPresenter> {
    private final Provider<DelegatingApi> dependencyProvider;

    public OnboardingOtpPresenterFactory(Provider<DelegatingApi> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static OnboardingOtpPresenterFactory create(Provider<DelegatingApi> dependencyProvider) {
        return new OnboardingOtpPresenterFactory(dependencyProvider);
    }

    public static OnboardingOtpPresenter newInstance(DelegatingApi delegatingApi) {
        return new OnboardingOtpPresenter(delegatingApi);
    }

    @Override
    public OnboardingOtpPresenter get() {
        return newInstance(this.dependencyProvider.get());
    }
}
