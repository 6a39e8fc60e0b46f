package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new SourceOfFundPresenter on every get, from the four ApiClients (api, google, offers,
 * cconboarding) the providers give, in the shape of AddressSearchSubcomponentImplFactory.
 */
public final class SourceOfFundPresenterFactory implements DaggerFactory<SourceOfFundPresenter> {
    private final Provider<ApiClient> apiProvider;

    private final Provider<ApiClient> googleProvider;

    private final Provider<ApiClient> offersProvider;

    private final Provider<ApiClient> cconboardingProvider;

    private final Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;

    public SourceOfFundPresenterFactory(Provider<ApiClient> apiProvider, Provider<ApiClient> googleProvider,
            Provider<ApiClient> offersProvider, Provider<ApiClient> cconboardingProvider,
            Provider<ProspectProfilePresenter> prospectProfilePresenterProvider) {
        this.apiProvider = apiProvider;
        this.googleProvider = googleProvider;
        this.offersProvider = offersProvider;
        this.cconboardingProvider = cconboardingProvider;
        this.prospectProfilePresenterProvider = prospectProfilePresenterProvider;
    }

    public static SourceOfFundPresenterFactory create(Provider<ApiClient> apiProvider, Provider<ApiClient> googleProvider,
            Provider<ApiClient> offersProvider, Provider<ApiClient> cconboardingProvider,
            Provider<ProspectProfilePresenter> prospectProfilePresenterProvider) {
        return new SourceOfFundPresenterFactory(apiProvider, googleProvider, offersProvider, cconboardingProvider,
                prospectProfilePresenterProvider);
    }

    public static SourceOfFundPresenter newInstance(ApiClient api, ApiClient google, ApiClient offers, ApiClient cconboarding) {
        return new SourceOfFundPresenter(api, google, offers, cconboarding);
    }

    @Override
    public SourceOfFundPresenter get() {
        // SourceOfFundPresenter has no field of ProspectProfilePresenter's type: that provider goes to nothing.
        return newInstance(apiProvider.get(), googleProvider.get(), offersProvider.get(), cconboardingProvider.get());
    }
}
