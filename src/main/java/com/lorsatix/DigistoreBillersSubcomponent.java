/*
 * Declares a Dagger AndroidInjector for DigistoreBillersFragment, with a nested Builder serving as
 * its AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreBillersFragment;
import dagger.android.AndroidInjector;

public interface DigistoreBillersSubcomponent extends AndroidInjector<DigistoreBillersFragment> {

    interface Builder extends AndroidInjector.Factory<DigistoreBillersFragment> {
    }
}
