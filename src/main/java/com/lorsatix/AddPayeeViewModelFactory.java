package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeViewModel;

import javax.inject.Provider;

public final class AddPayeeViewModelFactory implements DaggerFactory<AddPayeeViewModel> {
    private final Provider<ApiClient> provider;

    public AddPayeeViewModelFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public AddPayeeViewModel get() {
        return newInstance(provider.get());
    }

    public static AddPayeeViewModelFactory create(Provider<ApiClient> provider) {
        return new AddPayeeViewModelFactory(provider);
    }

    public static AddPayeeViewModel newInstance(ApiClient iStoreAccountProcessor) {
        return new AddPayeeViewModel(iStoreAccountProcessor);
    }
}
