package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBCCCLLoanLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ETBCCCLLoanLandingFragment; Factory creates it.
 */
public interface EtbCcclLoanLandingSubcomponent extends AndroidInjector<ETBCCCLLoanLandingFragment> {
    interface Factory extends AndroidInjector.Factory<ETBCCCLLoanLandingFragment> {
    }
}
