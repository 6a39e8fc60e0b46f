package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.elevation.KasistoElevationFragment;
import dagger.android.AndroidInjector;

/**
 * Define a component with builder that extends {@link FragmentInjector}.
 */
public interface KasistoElevationComponent extends AndroidInjector<KasistoElevationFragment> {

    /**
     * Define a builder for the component.
     */
    interface Builder extends AndroidInjector.Factory<KasistoElevationFragment> {
    }
}
