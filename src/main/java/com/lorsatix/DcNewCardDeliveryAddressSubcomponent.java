package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcNewCardDeliveryAddressFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DcNewCardDeliveryAddressFragment; Factory creates it.
 */
public interface DcNewCardDeliveryAddressSubcomponent extends AndroidInjector<DcNewCardDeliveryAddressFragment> {
    interface Factory extends AndroidInjector.Factory<DcNewCardDeliveryAddressFragment> {
    }
}
