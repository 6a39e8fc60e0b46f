/*
 * Dagger Android subcomponent that injects ETBCCCLLoanLandingFragment, with a nested factory that
 * builds the injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBCCCLLoanLandingFragment;
import dagger.android.AndroidInjector;

public interface ETBCCCLLoanLandingComponent extends AndroidInjector<ETBCCCLLoanLandingFragment> {
	interface Factory extends AndroidInjector.Factory<ETBCCCLLoanLandingFragment> {
	}
}
