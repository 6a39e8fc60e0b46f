/*
 * Dagger-style factory that builds an AddPayePresenter. Each get() call takes an ApiClient from
 * the provider and passes it to newInstance, so every call returns a new presenter.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayePresenter;

import javax.inject.Provider;

public final class AddPayeeViewModelFactory implements DaggerFactory<AddPayePresenter> {
    private final Provider<ApiClient> provider;

    public AddPayeeViewModelFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public AddPayePresenter get() {
        return newInstance(provider.get());
    }

    public static AddPayeeViewModelFactory create(Provider<ApiClient> provider) {
        return new AddPayeeViewModelFactory(provider);
    }

    public static AddPayePresenter newInstance(ApiClient iStoreAccountProcessor) {
        return new AddPayePresenter(iStoreAccountProcessor);
    }
}
