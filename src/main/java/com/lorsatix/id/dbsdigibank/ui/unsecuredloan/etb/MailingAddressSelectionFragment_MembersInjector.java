/*
 * Static setters that give a MailingAddressSelectionFragment an EtbLoanPresenter in loanDataMapper
 * and an UpdateResEmpAltPresenter in updatePresenter. Each writes one field directly, with no
 * check and no dependence on call order, so a null argument or a repeated call simply overwrites
 * the field.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.UpdateResEmpAltPresenter;
import com.lorsatix.MembersInjector;

public final class MailingAddressSelectionFragment_MembersInjector implements MembersInjector<MailingAddressSelectionFragment> {
  public static void injectLoanDataMapper(MailingAddressSelectionFragment instance,
                                          EtbLoanPresenter loanDataMapper) {
    instance.loanDataMapper = loanDataMapper;
  }

  public static void injectUpdatePresenter(MailingAddressSelectionFragment instance,
                                           UpdateResEmpAltPresenter updatePresenter) {
    instance.updatePresenter = updatePresenter;
  }
}
