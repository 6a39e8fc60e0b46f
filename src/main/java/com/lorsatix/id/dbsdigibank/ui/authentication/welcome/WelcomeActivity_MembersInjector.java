package com.lorsatix.id.dbsdigibank.ui.authentication.welcome;

import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.gu4;

public final class WelcomeActivity_MembersInjector implements gu4<WelcomeActivity> {
    public static void injectPresenter(WelcomeActivity instance, VkeyErrorAuditPresenter presenter) {
        // Assigns the field directly, so presenter3 must stay visible within this package.
        instance.presenter3 = presenter;
    }
}
