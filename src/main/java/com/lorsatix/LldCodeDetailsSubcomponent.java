package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLLDCodeDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects GetLLDCodeDetailsFragment; Factory creates it.
 */
public interface LldCodeDetailsSubcomponent extends AndroidInjector<GetLLDCodeDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<GetLLDCodeDetailsFragment> {
    }
}
