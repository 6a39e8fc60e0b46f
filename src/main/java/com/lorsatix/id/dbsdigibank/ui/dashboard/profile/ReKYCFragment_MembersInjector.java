/*
 * Each static method stores one object into a ReKYCFragment field with no checks and no required
 * order. The target fields do not follow the parameter names: presenter goes to dataProvider,
 * addressPresenter to upgradePresenter, employeePresenter to dormantPresenter, and presenterTwo to
 * presenter34.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import com.lorsatix.AddressSearchSubcomponentImpl;
import com.lorsatix.AdobeTracker;
import com.lorsatix.BankBranchListPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;

public final class ReKYCFragment_MembersInjector implements MembersInjector<ReKYCFragment> {
  public static void injectPresenter(ReKYCFragment instance,
      AddressSearchSubcomponentImpl presenter) {
    instance.dataProvider = presenter;
  }

  public static void injectAddressPresenter(ReKYCFragment instance,
      BankBranchListPresenter addressPresenter) {
    instance.upgradePresenter = addressPresenter;
  }

  public static void injectEmployeePresenter(ReKYCFragment instance,
      AdobeTracker employeePresenter) {
    instance.dormantPresenter = employeePresenter;
  }

  public static void injectPresenterTwo(ReKYCFragment instance,
      RechargePresenter2 presenterTwo) {
    instance.presenter34 = presenterTwo;
  }
}
