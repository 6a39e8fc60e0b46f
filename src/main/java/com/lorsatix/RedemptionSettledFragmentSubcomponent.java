/*
 * Dagger Android subcomponent that injects a RedemptionSettledFragment, with a nested factory
 * interface that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RedemptionSettledFragment;
import dagger.android.AndroidInjector;

public interface RedemptionSettledFragmentSubcomponent extends AndroidInjector<RedemptionSettledFragment> {

    interface RedemptionSettledFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<RedemptionSettledFragment> {
    }
}
