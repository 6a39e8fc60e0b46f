/*
 * Stores a RemittanceRatePresenter in the remittancePresenter field of a RemittancePayeeDetails
 * instance as a plain field write, with no checks.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import com.lorsatix.MembersInjector;
import com.lorsatix.RemittanceRatePresenter;

public final class RemittancePayeeDetailsInjector implements MembersInjector<RemittancePayeeDetails> {
  public static void injectRatePresenter(RemittancePayeeDetails instance,
      RemittanceRatePresenter ratePresenter) {
    instance.remittancePresenter = ratePresenter;
  }
}
