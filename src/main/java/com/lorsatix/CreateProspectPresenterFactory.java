package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * builds a new CreateProspectPresenter on every get() and asks the provider for the ApiClient each
 * time; nothing is cached.
 */
public final class CreateProspectPresenterFactory implements Factory<CreateProspectPresenter> {

    private final Provider<ApiClient> apiProvider;

    public CreateProspectPresenterFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CreateProspectPresenterFactory create(Provider<ApiClient> apiProvider) {
        return new CreateProspectPresenterFactory(apiProvider);
    }

    public static CreateProspectPresenter newCreateProspectPresenter(ApiClient api) {
        return new CreateProspectPresenter(api);
    }

    @Override
    public CreateProspectPresenter get() {
        return newCreateProspectPresenter(apiProvider.get());
    }
}
