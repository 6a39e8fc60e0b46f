package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ForgotPasswordPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ForgotPasswordPresenter.
 */
public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ForgotPasswordPresenter_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ForgotPasswordPresenter get() {
        return new ForgotPasswordPresenter(apiClientProvider.get());
    }

    public static ForgotPasswordPresenter_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ForgotPasswordPresenter_Factory(apiClientProvider);
    }
}
