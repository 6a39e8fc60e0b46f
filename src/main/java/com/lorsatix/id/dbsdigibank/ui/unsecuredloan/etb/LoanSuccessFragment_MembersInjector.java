/*
 * Static setters that store an EtbLoanPresenter in the lifecycleObserver field of a
 * LoanSuccessFragment. injectEtbLoanPresenter only forwards to injectLifecycleObserver, so both
 * names set that one field.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.MembersInjector;

public final class LoanSuccessFragment_MembersInjector implements MembersInjector<LoanSuccessFragment> {
  public static void injectLifecycleObserver(LoanSuccessFragment instance,
                                             EtbLoanPresenter lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }

  public static void injectEtbLoanPresenter(LoanSuccessFragment instance, EtbLoanPresenter lifecycleObserver) {
    injectLifecycleObserver(instance, lifecycleObserver);
  }
}
