/*
 * Provides a static helper that writes a FundTransferPresenter into a SelectToAccountFragment's
 * presenter field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.MembersInjector;

public final class SelectToAccountFragmentMembersInjector implements MembersInjector<SelectToAccountFragment> {
  public static void injectPresenter(SelectToAccountFragment instance,
      FundTransferPresenter presenter) {
    // Stores the argument with no null check, and the field must be visible within this package.
    instance.presenter = presenter;
  }
}
