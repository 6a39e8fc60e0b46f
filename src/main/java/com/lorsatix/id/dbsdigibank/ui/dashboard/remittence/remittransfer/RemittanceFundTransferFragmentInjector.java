/*
 * Assigns a RechargePresenter2 to a RemittanceFundTransferFragment's transferPresenter field;
 * injectTransferHelper is a second entry point that delegates to injectTransferPresenter and
 * writes the same field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;

public final class RemittanceFundTransferFragmentInjector implements MembersInjector<RemittanceFundTransferFragment> {
  public static void injectTransferPresenter(RemittanceFundTransferFragment instance,
      RechargePresenter2 transferPresenter) {
    instance.transferPresenter = transferPresenter;
  }

  public static void injectTransferHelper(RemittanceFundTransferFragment instance,
      RechargePresenter2 transferHelper) {
    injectTransferPresenter(instance, transferHelper);
  }
}
