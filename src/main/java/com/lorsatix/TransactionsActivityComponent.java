/*
 * Dagger Android subcomponent that injects TransactionsActivity, with a nested factory that builds
 * the injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsActivity;
import dagger.android.AndroidInjector;

public interface TransactionsActivityComponent extends AndroidInjector<TransactionsActivity> {
	interface Factory extends AndroidInjector.Factory<TransactionsActivity> {
	}
}
