/*
 * Dagger Android injector for ElevationFailedFragment, with a nested Builder factory Dagger uses
 * to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFailedFragment;
import dagger.android.AndroidInjector;

public interface ElevationFailedContract extends AndroidInjector<ElevationFailedFragment> {
    interface Builder extends AndroidInjector.Factory<ElevationFailedFragment> {
    }
}
