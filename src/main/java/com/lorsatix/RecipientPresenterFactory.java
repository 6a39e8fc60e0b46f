package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RemittancePresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new RemittancePresenter.
 */
public final class RecipientPresenterFactory implements Factory<RemittancePresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private RecipientPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public RemittancePresenter get() {
        return new RemittancePresenter(apiClientProvider.get());
    }

    public static RecipientPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new RecipientPresenterFactory(apiClientProvider);
    }
}
