package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement.CCLEStatementFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CCLEStatementFragment; Factory creates it.
 */
public interface CCLEStatementSubcomponent extends AndroidInjector<CCLEStatementFragment> {
    interface Factory extends AndroidInjector.Factory<CCLEStatementFragment> {
    }
}
