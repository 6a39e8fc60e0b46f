/*
 * Static setters that store three presenters in an ETBCCCLLoanLandingFragment: a
 * CardActivationPresenter in navigationHelper, a ProspectProfilePresenter in loanPresenter and a
 * RechargePresenter2 in viewPresenter. The last three methods only forward to the first three, so
 * both sets of names reach the same three fields.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.CardActivationPresenter;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.MembersInjector;

public final class ETBCCCLLoanLandingFragment_MembersInjector implements MembersInjector<ETBCCCLLoanLandingFragment> {
  public static void injectNavigationHelper(ETBCCCLLoanLandingFragment instance,
                                            CardActivationPresenter navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectLoanPresenter(ETBCCCLLoanLandingFragment instance,
                                         ProspectProfilePresenter loanPresenter) {
    instance.loanPresenter = loanPresenter;
  }

  public static void injectViewPresenter(ETBCCCLLoanLandingFragment instance,
                                         RechargePresenter2 viewPresenter) {
    instance.viewPresenter = viewPresenter;
  }

  /**
   * Forwards to injectLoanPresenter. Calling both with different objects keeps only the later one,
   * because each writes loanPresenter.
   */
  public static void injectProspectProfilePresenter(ETBCCCLLoanLandingFragment instance, ProspectProfilePresenter loanPresenter) {
    injectLoanPresenter(instance, loanPresenter);
  }

  /**
   * The same forwarding applies to navigationHelper here and to viewPresenter in
   * injectRechargePresenter below.
   */
  public static void injectCardActivationPresenter(ETBCCCLLoanLandingFragment instance, CardActivationPresenter navigationHelper) {
    injectNavigationHelper(instance, navigationHelper);
  }

  public static void injectRechargePresenter(ETBCCCLLoanLandingFragment instance, RechargePresenter2 viewPresenter) {
    injectViewPresenter(instance, viewPresenter);
  }
}
