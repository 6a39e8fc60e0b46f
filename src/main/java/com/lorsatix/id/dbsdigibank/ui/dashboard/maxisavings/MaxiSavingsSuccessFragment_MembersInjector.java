package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import com.lorsatix.FieldInjector;
import com.lorsatix.MaxiAccountDetailsPresenter;
import com.lorsatix.MfeCoordinator;

/**
 * Assigns the presenter and coordinator straight into the fragment's package-visible fields. Both
 * must be set before any click handler or onData runs.
 */
public final class MaxiSavingsSuccessFragment_MembersInjector implements FieldInjector<MaxiSavingsSuccessFragment> {
  public static void injectPresenter(MaxiSavingsSuccessFragment instance,
      MaxiAccountDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFundTransferManager(MaxiSavingsSuccessFragment instance,
      MfeCoordinator fundTransferManager) {
    instance.fundTransferManager = fundTransferManager;
  }
}
