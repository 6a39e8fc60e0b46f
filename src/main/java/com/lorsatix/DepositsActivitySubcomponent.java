/*
 * Dagger subcomponent that injects DepositsActivity; its nested Builder is the
 * AndroidInjector.Factory whose create builds one for a given activity.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import dagger.android.AndroidInjector;

public interface DepositsActivitySubcomponent extends AndroidInjector<DepositsActivity> {
    public interface Builder extends AndroidInjector.Factory<DepositsActivity> {
    }
}
