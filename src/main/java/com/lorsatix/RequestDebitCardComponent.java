package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;

/**
 * Injector for RequestDebitCardActivity through FragmentInjector. The builder declares nothing
 * extra.
 */
public interface RequestDebitCardComponent extends FragmentInjector<RequestDebitCardActivity> {

	interface RequestDebitCardComponentBuilder extends FragmentInjector.Builder<RequestDebitCardActivity> {
	}
}
