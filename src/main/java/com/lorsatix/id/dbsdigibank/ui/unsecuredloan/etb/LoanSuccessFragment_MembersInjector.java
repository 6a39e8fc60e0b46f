package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.gu4;

/**
 * Stores an EtbLoanPresenter in the field named lifecycleObserver, unchecked.
 */
public final class LoanSuccessFragment_MembersInjector implements gu4<LoanSuccessFragment> {
  public static void injectLifecycleObserver(LoanSuccessFragment instance,
                                             EtbLoanPresenter lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }
}
