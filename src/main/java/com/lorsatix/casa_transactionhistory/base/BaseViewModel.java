/*
 * Base view model that keeps the provider passed at construction for subclasses to use.
 */
package com.lorsatix.casa_transactionhistory.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    protected CasaTransactionMFEProvider provider;

    public BaseViewModel(CasaTransactionMFEProvider provider) {
        this.provider = provider;
    }
}
