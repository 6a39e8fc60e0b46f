package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SecondaryBuyBondDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SecondaryBuyBondDetailsFragment; Factory creates it.
 */
public interface SecondaryBuyBondDetailsComponent extends AndroidInjector<SecondaryBuyBondDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<SecondaryBuyBondDetailsFragment> {
    }
}
