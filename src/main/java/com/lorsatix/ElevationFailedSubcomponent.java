package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFailedFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ElevationFailedFragment; Factory creates it.
 */
public interface ElevationFailedSubcomponent extends AndroidInjector<ElevationFailedFragment> {
    interface Factory extends AndroidInjector.Factory<ElevationFailedFragment> {
    }
}
