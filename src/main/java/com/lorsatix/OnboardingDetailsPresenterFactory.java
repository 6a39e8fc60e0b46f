package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ProspectProfilePresenter from the API clients that the given providers supply, in order.
 * Nothing is cached here: each get() reads the providers again
 * and makes a new ProspectProfilePresenter.
 */
public final class OnboardingDetailsPresenterFactory implements Factory<ProspectProfilePresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;
    private final Provider<? extends ApiClient> secondApiClientProvider;
    private final Provider<? extends ApiClient> thirdApiClientProvider;
    private final Provider<? extends ApiClient> fourthApiClientProvider;

    private OnboardingDetailsPresenterFactory(Provider<? extends ApiClient> apiClientProvider, Provider<? extends ApiClient> secondApiClientProvider, Provider<? extends ApiClient> thirdApiClientProvider, Provider<? extends ApiClient> fourthApiClientProvider) {
        this.apiClientProvider = apiClientProvider;
        this.secondApiClientProvider = secondApiClientProvider;
        this.thirdApiClientProvider = thirdApiClientProvider;
        this.fourthApiClientProvider = fourthApiClientProvider;
    }

    @Override
    public ProspectProfilePresenter get() {
        return new ProspectProfilePresenter(apiClientProvider.get(), secondApiClientProvider.get(), thirdApiClientProvider.get(), fourthApiClientProvider.get());
    }

    public static OnboardingDetailsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider, Provider<? extends ApiClient> secondApiClientProvider, Provider<? extends ApiClient> thirdApiClientProvider, Provider<? extends ApiClient> fourthApiClientProvider) {
        return new OnboardingDetailsPresenterFactory(apiClientProvider, secondApiClientProvider, thirdApiClientProvider, fourthApiClientProvider);
    }
}
