/*
 * Dagger Android injector for ReminderGivePermissionsFragment, with a nested Builder factory
 * Dagger uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.ReminderGivePermissionsFragment;
import dagger.android.AndroidInjector;

public interface ReminderGivePermissionsContract extends AndroidInjector<ReminderGivePermissionsFragment>{
    interface Builder extends AndroidInjector.Factory<ReminderGivePermissionsFragment>{

    }
}
