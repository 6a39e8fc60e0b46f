/*
 * Sets the injected VkeyErrorAuditPresenter on an AuthenticationActivity by writing its
 * package-private presenter2 field, which is why the injector lives in the same package.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication;

import com.lorsatix.MembersInjector;
import com.lorsatix.VkeyErrorAuditPresenter;

public final class AuthenticationActivityMembersInjector implements MembersInjector<AuthenticationActivity> {

  public static void injectPresenter(AuthenticationActivity instance, VkeyErrorAuditPresenter presenter) {
    instance.presenter2 = presenter;
  }
}
