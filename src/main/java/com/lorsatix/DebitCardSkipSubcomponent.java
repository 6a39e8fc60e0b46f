package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.debitcard.DebitCardSkipFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DebitCardSkipFragment; Factory creates it.
 */
public interface DebitCardSkipSubcomponent extends AndroidInjector<DebitCardSkipFragment> {
    interface Factory extends AndroidInjector.Factory<DebitCardSkipFragment> {
    }
}
