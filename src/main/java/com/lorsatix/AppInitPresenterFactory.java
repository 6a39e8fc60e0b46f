package com.lorsatix;

import javax.inject.Provider;

/**
 * Factory for AppInitPresenter's @Inject constructor: every get() builds a new presenter over the
 * five API clients (api, google, offers, cconboarding, cmsOffers) that the providers hand out then.
 */
public final class AppInitPresenterFactory implements DaggerFactory<AppInitPresenter> {
    private final Provider<ApiClient> apiProvider;
    private final Provider<ApiClient> googleProvider;
    private final Provider<ApiClient> offersProvider;
    private final Provider<ApiClient> cconboardingProvider;
    private final Provider<ApiClient> cmsOffersProvider;

    public AppInitPresenterFactory(Provider<ApiClient> apiProvider, Provider<ApiClient> googleProvider,
            Provider<ApiClient> offersProvider, Provider<ApiClient> cconboardingProvider,
            Provider<ApiClient> cmsOffersProvider) {
        this.apiProvider = apiProvider;
        this.googleProvider = googleProvider;
        this.offersProvider = offersProvider;
        this.cconboardingProvider = cconboardingProvider;
        this.cmsOffersProvider = cmsOffersProvider;
    }

    @Override
    public AppInitPresenter get() {
        return newInstance(apiProvider.get(), googleProvider.get(), offersProvider.get(),
                cconboardingProvider.get(), cmsOffersProvider.get());
    }

    public static AppInitPresenterFactory create(Provider<ApiClient> apiProvider, Provider<ApiClient> googleProvider,
            Provider<ApiClient> offersProvider, Provider<ApiClient> cconboardingProvider,
            Provider<ApiClient> cmsOffersProvider) {
        return new AppInitPresenterFactory(apiProvider, googleProvider, offersProvider, cconboardingProvider,
                cmsOffersProvider);
    }

    public static AppInitPresenter newInstance(ApiClient api, ApiClient google, ApiClient offers,
            ApiClient cconboarding, ApiClient cmsOffers) {
        return new AppInitPresenter(api, google, offers, cconboarding, cmsOffers);
    }
}
