package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.ReminderGivePermissionsFragment;

/**
 * Injection contract for ReminderGivePermissionsFragment. Builder declares nothing extra.
 */
public interface ReminderGivePermissionsContract extends FragmentInjector<ReminderGivePermissionsFragment>{
    interface Builder extends FragmentInjector.Builder<ReminderGivePermissionsFragment>{

    }
}
