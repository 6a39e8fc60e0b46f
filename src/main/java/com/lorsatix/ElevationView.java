/*
 * Dagger Android injector for ElevationFragmentNew, plus a nested factory interface that creates
 * it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFragmentNew;
import dagger.android.AndroidInjector;

public interface ElevationView extends AndroidInjector<ElevationFragmentNew> {

    interface ElevationBuilder extends AndroidInjector.Factory<ElevationFragmentNew> {}
}
