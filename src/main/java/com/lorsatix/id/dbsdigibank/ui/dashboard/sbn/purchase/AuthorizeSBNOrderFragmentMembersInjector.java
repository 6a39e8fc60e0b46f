/*
 * Static setter that stores a given DashboardPresenter in the fragment's sbnController field, so
 * no injector instance is needed.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import com.lorsatix.DashboardPresenter;
import com.lorsatix.MembersInjector;

public final class AuthorizeSBNOrderFragmentMembersInjector implements MembersInjector<AuthorizeSBNOrderFragment> {
  public static void injectDependency(AuthorizeSBNOrderFragment instance, DashboardPresenter presenter) {
    instance.sbnController = presenter;
  }
}
