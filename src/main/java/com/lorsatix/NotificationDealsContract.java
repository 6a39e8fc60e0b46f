/*
 * Dagger Android injector interface for NotificationDealsFragment, with a nested factory type that
 * creates its injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDealsFragment;
import dagger.android.AndroidInjector;

public interface NotificationDealsContract extends AndroidInjector<NotificationDealsFragment> {

    public interface NotificationDealsContractBuilder extends AndroidInjector.Factory<NotificationDealsFragment> {
    }
}
