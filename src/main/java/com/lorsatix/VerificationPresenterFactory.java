package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ForgotPasswordPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ForgotPasswordPresenter.
 */
public final class VerificationPresenterFactory implements Factory<ForgotPasswordPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private VerificationPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ForgotPasswordPresenter get() {
        return new ForgotPasswordPresenter(apiClientProvider.get());
    }

    public static VerificationPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new VerificationPresenterFactory(apiClientProvider);
    }
}
