package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisubursementPlanTnCFragment;

/**
 * Injector for DisubursementPlanTnCFragment. The builder adds no members of its own.
 */
public interface DisbursementPlanTnCComponent extends FragmentInjector<DisubursementPlanTnCFragment> {

	interface DisbursementPlanTnCComponentBuilder extends FragmentInjector.Builder<DisubursementPlanTnCFragment> {
	}
}
