/*
 * Sets the two presenter fields of a SplashActivity directly, with one static method per field, so
 * an injector can fill them without a constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import com.lorsatix.ChannelConfigPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.VkeyErrorAuditPresenter;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {

 public static void injectFlowPresenter(SplashActivity activity, ChannelConfigPresenter presenter)
 {
  activity.flowPresenter = presenter;
 }

 public static void injectAuditPresenter(SplashActivity activity, VkeyErrorAuditPresenter presenter)
 {
  activity.auditPresenter = presenter;
 }
}
