/*
 * Dagger subcomponent that injects ETBLoanLandingFragment, created through its nested Builder
 * injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;
import dagger.android.AndroidInjector;

public interface ETBLoanLandingComponent extends AndroidInjector<ETBLoanLandingFragment> {
    interface Builder extends AndroidInjector.Factory<ETBLoanLandingFragment> {
    }
}
