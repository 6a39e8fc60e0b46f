/*
 * Static setters that fill four dependency fields of a ResidentialDetailsFragment: an
 * EtbLoanPresenter in loanDataRepository, a ProspectProfilePresenter in injectedTracker, a
 * LocationPresenter in locationPresenter and an UpdateResEmpAltPresenter in contactPresenter. Each
 * call assigns its argument as given, so the calls can run in any order and a null argument leaves
 * its field null.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.LocationPresenter;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.UpdateResEmpAltPresenter;
import com.lorsatix.MembersInjector;

public final class ResidentialDetailsFragment_MembersInjector implements MembersInjector<ResidentialDetailsFragment> {
  public static void injectLoanDataRepository(ResidentialDetailsFragment instance,
                                              EtbLoanPresenter loanDataRepository) {
    instance.loanDataRepository = loanDataRepository;
  }

  public static void injectInjectedTracker(ResidentialDetailsFragment instance,
                                           ProspectProfilePresenter injectedTracker) {
    instance.injectedTracker = injectedTracker;
  }

  public static void injectLocationPresenter(ResidentialDetailsFragment instance,
                                             LocationPresenter locationPresenter) {
    instance.locationPresenter = locationPresenter;
  }

  public static void injectContactPresenter(ResidentialDetailsFragment instance,
                                            UpdateResEmpAltPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }
}
