/*
 * Dagger Android subcomponent that injects DisubursementPlanTnCFragment; its nested factory
 * interface lets Dagger build the injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisubursementPlanTnCFragment;
import dagger.android.AndroidInjector;

public interface DisbursementPlanTnCComponent extends AndroidInjector<DisubursementPlanTnCFragment> {

	interface DisbursementPlanTnCComponentBuilder extends AndroidInjector.Factory<DisubursementPlanTnCFragment> {
	}
}
