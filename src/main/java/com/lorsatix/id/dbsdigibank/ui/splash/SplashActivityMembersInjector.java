package com.lorsatix.id.dbsdigibank.ui.splash;

import com.lorsatix.ChannelConfigPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.VkeyErrorAuditPresenter;

/**
 * Sets the @Inject fields that SplashActivity declares itself, each by direct assignment with no
 * checks.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private SplashActivityMembersInjector() {
    }

    public static void injectVkeyErrorAuditPresenter(SplashActivity instance, VkeyErrorAuditPresenter auditPresenter) {
        instance.auditPresenter = auditPresenter;
    }

    public static void injectChannelConfigPresenter(SplashActivity instance, ChannelConfigPresenter flowPresenter) {
        instance.flowPresenter = flowPresenter;
    }
}
