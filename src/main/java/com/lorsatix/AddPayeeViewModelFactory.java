package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeViewModel;

import javax.inject.Provider;

public final class AddPayeeViewModelFactory implements DaggerFactory<AddPayeeViewModel> {
    private final Provider<DelegatingApi> provider;

    public AddPayeeViewModelFactory(Provider<DelegatingApi> provider) {
        this.provider = provider;
    }

    @Override
    public AddPayeeViewModel get() {
        return newInstance(provider.get());
    }

    public static AddPayeeViewModelFactory create(Provider<DelegatingApi> provider) {
        return new AddPayeeViewModelFactory(provider);
    }

    public static AddPayeeViewModel newInstance(DelegatingApi iStoreAccountProcessor) {
        return new AddPayeeViewModel(iStoreAccountProcessor);
    }
}
