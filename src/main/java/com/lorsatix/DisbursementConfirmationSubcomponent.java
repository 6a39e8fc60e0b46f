package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for DisbursementConfirmationFragment, with a nested builder interface.
 */
public interface DisbursementConfirmationSubcomponent extends AndroidInjector<DisbursementConfirmationFragment> {

    public interface DisbursementConfirmationSubcomponentBuilder extends AndroidInjector.Factory<DisbursementConfirmationFragment> {
    }
}
