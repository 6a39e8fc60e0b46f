/*
 * Declares a Dagger AndroidInjector for OccupationFragment, with Callback as its factory type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragment;
import dagger.android.AndroidInjector;

public interface OccupationFragmentCallbacks extends AndroidInjector<OccupationFragment> {

    public interface Callback extends AndroidInjector.Factory<OccupationFragment> { }
}
