/*
 * Dagger Android injector for NotificationFragment; its nested Builder, an
 * AndroidInjector.Factory, creates instances of it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import dagger.android.AndroidInjector;

public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    interface Builder extends AndroidInjector.Factory<NotificationFragment> {
    }
}
