package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new BoothSearchPresenter on every get, from the four ApiClients (api, google, offers, cconboarding)
 * the providers give.
 */
public final class BoothSearchPresenterFactory implements DaggerFactory<BoothSearchPresenter> {
    private final Provider<ApiClient> apiProvider;

    private final Provider<ApiClient> googleProvider;

    private final Provider<ApiClient> offersProvider;

    private final Provider<ApiClient> cconboardingProvider;

    public BoothSearchPresenterFactory(Provider<ApiClient> apiProvider, Provider<ApiClient> googleProvider,
            Provider<ApiClient> offersProvider, Provider<ApiClient> cconboardingProvider) {
        this.apiProvider = apiProvider;
        this.googleProvider = googleProvider;
        this.offersProvider = offersProvider;
        this.cconboardingProvider = cconboardingProvider;
    }

    public static BoothSearchPresenterFactory create(Provider<ApiClient> apiProvider, Provider<ApiClient> googleProvider,
            Provider<ApiClient> offersProvider, Provider<ApiClient> cconboardingProvider) {
        return new BoothSearchPresenterFactory(apiProvider, googleProvider, offersProvider, cconboardingProvider);
    }

    public static BoothSearchPresenter newInstance(ApiClient api, ApiClient google, ApiClient offers, ApiClient cconboarding) {
        return new BoothSearchPresenter(api, google, offers, cconboarding);
    }

    @Override
    public BoothSearchPresenter get() {
        return newInstance(apiProvider.get(), googleProvider.get(), offersProvider.get(), cconboardingProvider.get());
    }
}
