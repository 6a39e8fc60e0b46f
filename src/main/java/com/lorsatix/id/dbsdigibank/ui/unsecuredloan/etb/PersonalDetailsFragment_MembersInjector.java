/*
 * Static setters for the single etbLoanPresenter field of a PersonalDetailsFragment.
 * injectLoanPresenter forwards to injectEtbLoanPresenter, so whichever of the two runs last
 * decides the stored presenter.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.MembersInjector;

public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<PersonalDetailsFragment> {
  public static void injectEtbLoanPresenter(PersonalDetailsFragment instance,
                                            EtbLoanPresenter etbLoanPresenter) {
    instance.etbLoanPresenter = etbLoanPresenter;
  }

  public static void injectLoanPresenter(PersonalDetailsFragment instance, EtbLoanPresenter etbLoanPresenter) {
    injectEtbLoanPresenter(instance, etbLoanPresenter);
  }
}
