package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import com.lorsatix.MembersInjector;
import com.lorsatix.MaxiAccountDetailsPresenter;
import com.lorsatix.MfeCoordinator;

/**
 * Assigns the presenter and coordinator straight into the fragment's package-visible fields. Both
 * must be set before any click handler or onData runs.
 */
public final class MaxiSavingsSuccessFragmentMembersInjector implements MembersInjector<MaxiSavingsSuccessFragment> {
  public static void injectPresenter(MaxiSavingsSuccessFragment instance,
      MaxiAccountDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFundTransferManager(MaxiSavingsSuccessFragment instance,
      MfeCoordinator fundTransferManager) {
    instance.fundTransferManager = fundTransferManager;
  }

  public static void injectMaxiSavingsPresenter(MaxiSavingsSuccessFragment instance,
      MaxiAccountDetailsPresenter presenter) {
    injectPresenter(instance, presenter);
  }

  public static void injectAccountCache(MaxiSavingsSuccessFragment instance,
      MfeCoordinator accountCache) {
    injectFundTransferManager(instance, accountCache);
  }
}
