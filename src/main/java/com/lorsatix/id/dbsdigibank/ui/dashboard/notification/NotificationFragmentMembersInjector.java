/*
 * Sets a NotificationFragment's presenter32 field to the given NotificationPresenter, and injects
 * nothing else.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import com.lorsatix.MembersInjector;

public final class NotificationFragmentMembersInjector implements MembersInjector<NotificationFragment> {

  public static void injectPresenter(NotificationFragment instance, NotificationPresenter presenter) {
    instance.presenter32 = presenter;
  }
}
