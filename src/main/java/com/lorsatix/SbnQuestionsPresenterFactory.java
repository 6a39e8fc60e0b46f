package com.lorsatix;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter from the provider's client; nothing is cached here.
 */
public final class SbnQuestionsPresenterFactory implements DaggerFactory<SbnQuestionsPresenterImpl> {
    private final Provider<ApiClient> provider;

    public SbnQuestionsPresenterFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static SbnQuestionsPresenterFactory create(Provider<ApiClient> provider) {
        return new SbnQuestionsPresenterFactory(provider);
    }

    public static SbnQuestionsPresenterImpl newInstance(ApiClient apiClient) {
        return new SbnQuestionsPresenterImpl(apiClient);
    }

    @Override
    public SbnQuestionsPresenterImpl get() {
        return newInstance(this.provider.get());
    }
}
