package com.lorsatix;

import javax.inject.Provider;

/**
 * Each get() creates a fresh presenter using the provider's client; nothing is reused.
 */
public final class CreateBudgetPresenterFactory implements DaggerFactory<CreateBudgetPresenterImpl> {
    private final Provider<ApiClient> provider;

    public CreateBudgetPresenterFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static CreateBudgetPresenterFactory create(Provider<ApiClient> provider) {
        return new CreateBudgetPresenterFactory(provider);
    }

    public static CreateBudgetPresenterImpl newInstance(ApiClient apiClient) {
        return new CreateBudgetPresenterImpl(apiClient);
    }

    @Override
    public CreateBudgetPresenterImpl get() {
        return newInstance(this.provider.get());
    }
}
