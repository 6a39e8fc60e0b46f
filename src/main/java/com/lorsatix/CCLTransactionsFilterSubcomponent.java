package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFilterFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CCLTransactionsFilterFragment; Builder creates it.
 */
public interface CCLTransactionsFilterSubcomponent extends AndroidInjector<CCLTransactionsFilterFragment> {
    interface Builder extends AndroidInjector.Factory<CCLTransactionsFilterFragment> {
    }
}
