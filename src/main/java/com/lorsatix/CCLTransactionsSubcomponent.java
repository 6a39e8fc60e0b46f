package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CCLTransactionsFragment; Factory creates it.
 */
public interface CCLTransactionsSubcomponent extends AndroidInjector<CCLTransactionsFragment> {
    interface Factory extends AndroidInjector.Factory<CCLTransactionsFragment> {
    }
}
