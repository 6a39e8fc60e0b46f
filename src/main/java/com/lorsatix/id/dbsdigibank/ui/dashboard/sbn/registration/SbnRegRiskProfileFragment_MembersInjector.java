/*
 * Writes two dependencies into the risk profile fragment: a MfeCoordinator into its `navigator`
 * field and a SbnPresenter into its `presenter44` field. injectSbnPresenter and
 * injectRiskProfileHelper only delegate, so each pair of methods writes the same field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import com.lorsatix.MembersInjector;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.SbnPresenter;

public final class SbnRegRiskProfileFragment_MembersInjector implements MembersInjector<SbnRegRiskProfileFragment> {
  public static void injectRiskProfilePresenter(SbnRegRiskProfileFragment navigator,
      MfeCoordinator presenter) {
    navigator.navigator = presenter;
  }

  public static void injectRiskProfileNavigator(SbnRegRiskProfileFragment presenter44,
      SbnPresenter navigator) {
    presenter44.presenter44 = navigator;
  }

  public static void injectSbnPresenter(SbnRegRiskProfileFragment instance, SbnPresenter presenter44) {
    injectRiskProfileNavigator(instance, presenter44);
  }

  public static void injectRiskProfileHelper(SbnRegRiskProfileFragment instance, MfeCoordinator navigator) {
    injectRiskProfilePresenter(instance, navigator);
  }
}
