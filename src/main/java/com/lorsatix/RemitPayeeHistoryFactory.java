package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ApiBackedViewModel from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ApiBackedViewModel.
 */
public final class RemitPayeeHistoryFactory implements Factory<ApiBackedViewModel> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private RemitPayeeHistoryFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ApiBackedViewModel get() {
        return new ApiBackedViewModel(apiClientProvider.get());
    }

    public static RemitPayeeHistoryFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new RemitPayeeHistoryFactory(apiClientProvider);
    }
}
