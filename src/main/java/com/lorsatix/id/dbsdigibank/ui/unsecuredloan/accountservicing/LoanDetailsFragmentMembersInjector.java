/*
 * Lets injection code give a LoanDetailsFragment its RechargePresenter2 by writing the presenter73
 * field directly through injectFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;

public final class LoanDetailsFragmentMembersInjector implements
    MembersInjector<LoanDetailsFragment> {

  public static void injectFragment(LoanDetailsFragment instance, RechargePresenter2 fragment) {
    instance.presenter73 = fragment;
  }
}
