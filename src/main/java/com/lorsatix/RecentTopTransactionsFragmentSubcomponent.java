package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RecentTopTransactionsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RecentTopTransactionsFragment; Factory creates it.
 */
public interface RecentTopTransactionsFragmentSubcomponent extends AndroidInjector<RecentTopTransactionsFragment> {
    interface Factory extends AndroidInjector.Factory<RecentTopTransactionsFragment> {
    }
}
