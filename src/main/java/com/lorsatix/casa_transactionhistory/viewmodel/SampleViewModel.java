/*
 * Minimal view model that only passes its provider to BaseViewModel and adds no state or
 * behaviour.
 */
package com.lorsatix.casa_transactionhistory.viewmodel;

import com.lorsatix.casa_transactionhistory.base.BaseViewModel;
import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFEProvider;

public class SampleViewModel extends BaseViewModel {

    public SampleViewModel(CasaTransactionMFEProvider provider) {
        super(provider);
    }
}
