package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressAckFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DebitCardAddressAckFragment; Factory creates it.
 */
public interface DebitCardAddressAckSubcomponent extends AndroidInjector<DebitCardAddressAckFragment> {
    interface Factory extends AndroidInjector.Factory<DebitCardAddressAckFragment> {
    }
}
