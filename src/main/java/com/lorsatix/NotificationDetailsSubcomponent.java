package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NotificationDetailsFragment; Builder creates it.
 */
public interface NotificationDetailsSubcomponent extends AndroidInjector<NotificationDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<NotificationDetailsFragment> {
    }
}
