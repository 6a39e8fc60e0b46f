package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;

public interface NotificationFragmentSubcomponent extends FragmentInjector<NotificationFragment> {
    /**
     * Declares nothing of its own; all members come from FragmentInjector.Builder.
     */
    interface Builder extends FragmentInjector.Builder<NotificationFragment> {
    }
}
