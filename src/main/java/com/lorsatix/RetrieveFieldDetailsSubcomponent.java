package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RetrieveFieldDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RetrieveFieldDetailsFragment; Factory creates it.
 */
public interface RetrieveFieldDetailsSubcomponent extends AndroidInjector<RetrieveFieldDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<RetrieveFieldDetailsFragment> {
    }
}
