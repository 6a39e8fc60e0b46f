package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ApiPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ApiPresenter.
 */
public final class ModuleRemitModule_ProvideRemitCountryPresenterFactory implements Factory<ApiPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ModuleRemitModule_ProvideRemitCountryPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ApiPresenter get() {
        return new ApiPresenter(apiClientProvider.get());
    }

    public static ModuleRemitModule_ProvideRemitCountryPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ModuleRemitModule_ProvideRemitCountryPresenterFactory(apiClientProvider);
    }
}
