package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the digistore screens' BaseFragmentView presenter, a DigistorePresenter on the API client
 * that the given provider supplies. Nothing is cached here: each get() reads the provider again
 * and makes a new presenter.
 */
public final class DigistoreHelperFactory implements Factory<BaseFragmentView> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private DigistoreHelperFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public BaseFragmentView get() {
        return new DigistorePresenter(apiClientProvider.get());
    }

    public static DigistoreHelperFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new DigistoreHelperFactory(apiClientProvider);
    }
}
