package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementConfirmationFragment;

/**
 * Injector for DisbursementConfirmationFragment, with a nested builder interface.
 */
public interface DisbursementConfirmationSubcomponent extends FragmentInjector<DisbursementConfirmationFragment> {

    public interface DisbursementConfirmationSubcomponentBuilder extends Builder<DisbursementConfirmationFragment> {
    }
}
