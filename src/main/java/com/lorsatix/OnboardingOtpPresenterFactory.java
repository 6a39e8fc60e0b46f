/*
 * Dagger factory that builds a new OnboardingOtpPresenter on each get call, passing the ApiClient
 * currently supplied by the injected provider. create and newInstance build the factory or a
 * presenter without going through get.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingOtpPresenterFactory implements Factory<OnboardingOtpPresenter> {
    private final Provider<ApiClient> dependencyProvider;

    public OnboardingOtpPresenterFactory(Provider<ApiClient> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static OnboardingOtpPresenterFactory create(Provider<ApiClient> dependencyProvider) {
        return new OnboardingOtpPresenterFactory(dependencyProvider);
    }

    public static OnboardingOtpPresenter newInstance(ApiClient delegatingApi) {
        return new OnboardingOtpPresenter(delegatingApi);
    }

    @Override
    public OnboardingOtpPresenter get() {
        return newInstance(this.dependencyProvider.get());
    }
}
