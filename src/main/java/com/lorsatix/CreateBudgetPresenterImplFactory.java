package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CreateBudgetPresenterImpl from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new CreateBudgetPresenterImpl.
 */
public final class CreateBudgetPresenterImplFactory implements Factory<CreateBudgetPresenterImpl> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private CreateBudgetPresenterImplFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CreateBudgetPresenterImpl get() {
        return new CreateBudgetPresenterImpl(apiClientProvider.get());
    }

    public static CreateBudgetPresenterImplFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new CreateBudgetPresenterImplFactory(apiClientProvider);
    }
}
