/*
 * One static setter that stores a LoginPresenter in the loginPresenter field of a
 * LoanProgressFragment, overwriting any earlier value and accepting null without a check.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;

public final class LoanProgressFragment_MembersInjector implements MembersInjector<LoanProgressFragment> {
  public static void injectLoginPresenter(LoanProgressFragment instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
