/*
 * Dagger Android injector interface for SaveMoneyFragment, with a nested Factory type that creates
 * the injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.SaveMoneyFragment;
import dagger.android.AndroidInjector;

public interface SaveMoneySubcomponent extends AndroidInjector<SaveMoneyFragment> {
    interface Factory extends AndroidInjector.Factory<SaveMoneyFragment> {

    }
}
