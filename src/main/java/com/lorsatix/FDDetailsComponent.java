/*
 * Dagger Android injector for FDDetailsFragment, with a nested Builder that is its
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsFragment;
import dagger.android.AndroidInjector;

public interface FDDetailsComponent extends AndroidInjector<FDDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<FDDetailsFragment> {}
}
