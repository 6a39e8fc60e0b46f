/*
 * Static setters that fill five presenter fields of an AlternateContactDetailsFragment, with each
 * method writing exactly one field from its argument. The calls are independent and may run in any
 * order. None of them checks its argument, so null is stored unchanged and a repeated call
 * replaces the earlier value.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.LocationPresenter;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.TopupLoanOfferPresenter;
import com.lorsatix.UpdateResEmpAltPresenter;
import com.lorsatix.MembersInjector;

public final class AlternateContactDetailsFragment_MembersInjector implements MembersInjector<AlternateContactDetailsFragment> {
  /**
   * cityLookup is typed as ProspectProfilePresenter, while the LocationPresenter goes to
   * cityListPresenter, so callers must match the declared types rather than the names.
   */
  public static void injectCityLookup(AlternateContactDetailsFragment instance,
                                      ProspectProfilePresenter cityLookup) {
    instance.cityLookup = cityLookup;
  }

  public static void injectCityListPresenter(AlternateContactDetailsFragment instance,
                                             LocationPresenter cityListPresenter) {
    instance.cityListPresenter = cityListPresenter;
  }

  public static void injectLoanDataMapper(AlternateContactDetailsFragment instance,
                                          EtbLoanPresenter loanDataMapper) {
    instance.loanDataMapper = loanDataMapper;
  }

  /**
   * updatePresenter takes a TopupLoanOfferPresenter, whereas contactPresenter below takes an
   * UpdateResEmpAltPresenter.
   */
  public static void injectUpdatePresenter(AlternateContactDetailsFragment instance,
                                           TopupLoanOfferPresenter updatePresenter) {
    instance.updatePresenter = updatePresenter;
  }

  public static void injectContactPresenter(AlternateContactDetailsFragment instance,
                                            UpdateResEmpAltPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }
}
