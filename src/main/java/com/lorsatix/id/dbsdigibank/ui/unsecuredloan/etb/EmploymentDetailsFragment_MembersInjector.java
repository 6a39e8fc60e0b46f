/*
 * Static setters that wire three dependencies into an EmploymentDetailsFragment: a
 * ProspectProfilePresenter into contentHelper, a LocationPresenter into locationPresenter and an
 * UpdateResEmpAltPresenter into phoneValidator. Each setter assigns its argument unchanged, so
 * call order does not matter and a second call replaces the first.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.LocationPresenter;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.UpdateResEmpAltPresenter;
import com.lorsatix.MembersInjector;

public final class EmploymentDetailsFragment_MembersInjector implements MembersInjector<EmploymentDetailsFragment> {
  public static void injectContentHelper(EmploymentDetailsFragment instance,
                                         ProspectProfilePresenter contentHelper) {
    instance.contentHelper = contentHelper;
  }

  public static void injectLocationPresenter(EmploymentDetailsFragment instance,
                                             LocationPresenter locationPresenter) {
    instance.locationPresenter = locationPresenter;
  }

  public static void injectPhoneValidator(EmploymentDetailsFragment instance,
                                          UpdateResEmpAltPresenter phoneValidator) {
    instance.phoneValidator = phoneValidator;
  }
}
