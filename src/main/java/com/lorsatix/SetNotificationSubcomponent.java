package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetNotificationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SetNotificationFragment; Builder creates it.
 */
public interface SetNotificationSubcomponent extends AndroidInjector<SetNotificationFragment> {
    interface Builder extends AndroidInjector.Factory<SetNotificationFragment> {
    }
}
