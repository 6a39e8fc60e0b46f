package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLLDCodeDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects GetLLDCodeDetailsFragment; Builder creates it.
 */
public interface GetLLDCodeDetailsSubcomponent extends AndroidInjector<GetLLDCodeDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<GetLLDCodeDetailsFragment> {
    }
}
