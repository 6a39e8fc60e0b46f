/*
 * Declares a Dagger Android injector for BondsDetailsFragment, with a nested factory type that
 * builds that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDetailsFragment;
import dagger.android.AndroidInjector;

public interface BondsDetailsView extends AndroidInjector<BondsDetailsFragment> {

    public interface Callback extends AndroidInjector.Factory<BondsDetailsFragment> {
    }
}
