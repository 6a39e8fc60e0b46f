package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SearchBoothFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SearchBoothFragment; Factory creates it.
 */
public interface SearchBoothSubcomponent extends AndroidInjector<SearchBoothFragment> {
    interface Factory extends AndroidInjector.Factory<SearchBoothFragment> {
    }
}
