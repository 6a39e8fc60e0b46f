/*
 * Dagger Android injector for SpendingSummaryFragment, with a nested factory interface that Dagger
 * uses to create the subcomponent.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;
import dagger.android.AndroidInjector;

public interface SpendingSummarySubcomponent extends AndroidInjector<SpendingSummaryFragment> {

    interface Builder extends AndroidInjector.Factory<SpendingSummaryFragment> {
    }
}
