/*
 * ViewModel that only stores the given ChatAccountsContractLegacy for subclasses to use.
 */
package com.lorsatix;

import androidx.lifecycle.ViewModel;

public class ProviderViewModel extends ViewModel {

    protected ChatAccountsContractLegacy provider;

    // constructor
    public ProviderViewModel(ChatAccountsContractLegacy provider) {
        this.provider = provider;
    }
}
