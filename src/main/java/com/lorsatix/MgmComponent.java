/*
 * Dagger subcomponent that injects MgmFragment, created through its nested Builder factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.MgmFragment;
import dagger.android.AndroidInjector;

public interface MgmComponent extends AndroidInjector<MgmFragment> {
    interface Builder extends AndroidInjector.Factory<MgmFragment> {
    }
}
