package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.FundTransferPresenter;
import com.lorsatix.gu4;

public final class SelectToAccountFragmentMembersInjector implements gu4<SelectToAccountFragment> {
  /**
   * Assigns fundTransferPresenter directly, so that field must not be private.
   */
  public static void injectPresenter(SelectToAccountFragment instance,
      FundTransferPresenter presenter) {
    instance.fundTransferPresenter = presenter;
  }
}
