package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecipientFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RemittenceRecipientFragment; Factory creates it.
 */
public interface RemittenceRecipientComponent extends AndroidInjector<RemittenceRecipientFragment> {
    interface Factory extends AndroidInjector.Factory<RemittenceRecipientFragment> {
    }
}
