package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SbnQuestionsPresenterImpl from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new SbnQuestionsPresenterImpl.
 */
public final class SbnQuestionsPresenterImplFactory implements Factory<SbnQuestionsPresenterImpl> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private SbnQuestionsPresenterImplFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public SbnQuestionsPresenterImpl get() {
        return new SbnQuestionsPresenterImpl(apiClientProvider.get());
    }

    public static SbnQuestionsPresenterImplFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new SbnQuestionsPresenterImplFactory(apiClientProvider);
    }
}
