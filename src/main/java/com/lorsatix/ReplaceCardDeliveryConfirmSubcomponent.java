package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReplaceCardDeliveryConfirmFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ReplaceCardDeliveryConfirmFragment; Factory creates it.
 */
public interface ReplaceCardDeliveryConfirmSubcomponent extends AndroidInjector<ReplaceCardDeliveryConfirmFragment> {
    interface Factory extends AndroidInjector.Factory<ReplaceCardDeliveryConfirmFragment> {
    }
}
