/*
 * Writes the given audit presenter into the activity's package-visible presenter3 field, which
 * onCreate then attaches.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.welcome;

import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.MembersInjector;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
    public static void injectPresenter(WelcomeActivity instance, VkeyErrorAuditPresenter presenter) {
        instance.presenter3 = presenter;
    }
}
