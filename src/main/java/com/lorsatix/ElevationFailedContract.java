package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFailedFragment;

/**
 * Injection contract for ElevationFailedFragment. Builder declares nothing extra.
 */
public interface ElevationFailedContract extends FragmentInjector<ElevationFailedFragment> {
    interface Builder extends FragmentInjector.Builder<ElevationFailedFragment> {
    }
}
