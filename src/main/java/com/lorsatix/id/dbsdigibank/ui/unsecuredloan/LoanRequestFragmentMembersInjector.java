/*
 * Sets a LoanRequestFragment's etbLoanPresenter field to the given presenter.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.MembersInjector;

public final class LoanRequestFragmentMembersInjector implements MembersInjector<LoanRequestFragment> {
  public static void injectPresenter72(LoanRequestFragment instance, EtbLoanPresenter presenter){
    instance.etbLoanPresenter = presenter;
  }

  /**
   * Only forwards to injectPresenter72, so both methods assign the same field.
   */
  public static void injectLoanPresenter(LoanRequestFragment instance, EtbLoanPresenter etbLoanPresenter) {
    injectPresenter72(instance, etbLoanPresenter);
  }
}
