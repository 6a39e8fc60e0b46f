package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.gu4;

public final class LoanRequestFragmentMembersInjector implements gu4<LoanRequestFragment> {
  /**
   * Assigns the presenter straight to the fragment's presenter72 field, with no null check.
   */
  public static void injectPresenter72(LoanRequestFragment instance, EtbLoanPresenter presenter){
    instance.presenter72 = presenter;
  }
}
