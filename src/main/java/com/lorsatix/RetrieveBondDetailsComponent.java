package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RetrieveBondDetailsFragment; Factory creates it.
 */
public interface RetrieveBondDetailsComponent extends AndroidInjector<RetrieveBondDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<RetrieveBondDetailsFragment> {
    }
}
