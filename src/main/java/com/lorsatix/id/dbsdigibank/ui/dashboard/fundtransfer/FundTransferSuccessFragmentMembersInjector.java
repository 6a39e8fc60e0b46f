/*
 * Provides a static helper that writes a Model into a FundTransferSuccessFragment's
 * paymentPresenter field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.Model;
import com.lorsatix.MembersInjector;

public final class FundTransferSuccessFragmentMembersInjector implements MembersInjector<FundTransferSuccessFragment> {
  public static void injectPresenter(FundTransferSuccessFragment instance, Model paymentPresenter) {
    // A plain field write with no null check, so a null argument is stored as it is.
    instance.paymentPresenter = paymentPresenter;
  }
}
