package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.elevation.KasistoElevationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects KasistoElevationFragment; Factory creates it.
 */
public interface KasistoElevationSubcomponent extends AndroidInjector<KasistoElevationFragment> {
    interface Factory extends AndroidInjector.Factory<KasistoElevationFragment> {
    }
}
