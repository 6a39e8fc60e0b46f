/*
 * Dagger Android subcomponent that injects FundControlStatementFragment, with a nested factory
 * that builds the injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.FundControlStatementFragment;
import dagger.android.AndroidInjector;

public interface FundControlStatementComponent extends AndroidInjector<FundControlStatementFragment> {
	interface Factory extends AndroidInjector.Factory<FundControlStatementFragment> {
	}
}
