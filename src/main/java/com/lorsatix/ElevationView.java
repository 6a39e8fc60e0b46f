package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFragmentNew;

/**
 * Injector bound to ElevationFragmentNew, and its builder uses the same type.
 */
public interface ElevationView extends FragmentInjector<ElevationFragmentNew> {

    interface ElevationBuilder extends FragmentInjector.Builder<ElevationFragmentNew> {}
}
