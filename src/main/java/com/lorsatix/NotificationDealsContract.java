package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDealsFragment;

/**
 * Injector contract for NotificationDealsFragment. The nested builder adds nothing.
 */
public interface NotificationDealsContract extends FragmentInjector<NotificationDealsFragment> {

    public interface NotificationDealsContractBuilder extends Builder<NotificationDealsFragment> {
    }
}
