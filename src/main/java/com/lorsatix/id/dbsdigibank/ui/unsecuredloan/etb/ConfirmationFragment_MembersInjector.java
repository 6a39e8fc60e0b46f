/*
 * Static setters that give a ConfirmationFragment its two dependencies: an UnsecuredLoanPresenter
 * goes into customerDataPresenter and a ProspectProfilePresenter goes into industryMapper. Each
 * call overwrites its field directly, storing null if null is passed, and the two calls may run in
 * either order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.UnsecuredLoanPresenter;
import com.lorsatix.MembersInjector;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  public static void injectCustomerDataPresenter(ConfirmationFragment instance,
                                                 UnsecuredLoanPresenter customerDataPresenter) {
    instance.customerDataPresenter = customerDataPresenter;
  }

  public static void injectIndustryMapper(ConfirmationFragment instance,
                                          ProspectProfilePresenter industryMapper) {
    instance.industryMapper = industryMapper;
  }
}
