package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ProductsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ProductsPresenter.
 */
public final class ProductsPresenterFactory implements Factory<ProductsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ProductsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ProductsPresenter get() {
        return new ProductsPresenter(apiClientProvider.get());
    }

    public static ProductsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ProductsPresenterFactory(apiClientProvider);
    }
}
