package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.elevation.KasistoElevationFragment;

/**
 * Define a component with builder that extends {@link FragmentInjector}.
 */
public interface KasistoElevationComponent extends FragmentInjector<KasistoElevationFragment> {

    /**
     * Define a builder for the component.
     */
    interface Builder extends FragmentInjector.Builder<KasistoElevationFragment> {
    }
}
