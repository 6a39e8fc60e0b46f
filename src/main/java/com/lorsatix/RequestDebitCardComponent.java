/*
 * Dagger Android subcomponent that injects RequestDebitCardActivity, with a nested factory
 * interface that Dagger uses to build it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import dagger.android.AndroidInjector;

public interface RequestDebitCardComponent extends AndroidInjector<RequestDebitCardActivity> {

	interface RequestDebitCardComponentBuilder extends AndroidInjector.Factory<RequestDebitCardActivity> {
	}
}
