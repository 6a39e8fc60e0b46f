package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a OnboardingPresenter2 from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new OnboardingPresenter2.
 */
public final class ContactDetailsPresenterFactory implements Factory<OnboardingPresenter2> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ContactDetailsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public OnboardingPresenter2 get() {
        return new OnboardingPresenter2(apiClientProvider.get());
    }

    public static ContactDetailsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ContactDetailsPresenterFactory(apiClientProvider);
    }
}
