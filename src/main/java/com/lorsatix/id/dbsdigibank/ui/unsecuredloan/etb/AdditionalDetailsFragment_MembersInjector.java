/*
 * Static setters that place presenter dependencies into the fields of an
 * AdditionalDetailsFragment, one field per call. No argument is checked, so a null argument is
 * stored as is.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.LocationPresenter;
import com.lorsatix.MembersInjector;

public final class AdditionalDetailsFragment_MembersInjector implements MembersInjector<AdditionalDetailsFragment> {
  public static void injectDataManager(AdditionalDetailsFragment instance,
                                       EtbLoanPresenter dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLocationPresenter(AdditionalDetailsFragment instance,
                                             LocationPresenter locationPresenter) {
    instance.presenter7 = locationPresenter;
  }

  /**
   * This is an alias of injectDataManager and writes the same dataManager field, so if both are
   * called, the EtbLoanPresenter passed last is the one kept.
   */
  public static void injectLoanPresenter(AdditionalDetailsFragment instance, EtbLoanPresenter dataManager) {
    injectDataManager(instance, dataManager);
  }

  public static void injectProfilePresenter(AdditionalDetailsFragment instance, ProspectProfilePresenter profilePresenter) {
    instance.presenter = profilePresenter;
  }
}
