/*
 * Provides two static helpers that write an AdobeTracker and a RechargePresenter2 into a
 * SelectFromAccountFragment's fields. The two writes are independent of each other.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.AdobeTracker;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.MembersInjector;

public final class SelectFromAccountFragmentMembersInjector implements MembersInjector<SelectFromAccountFragment> {
  public static void injectPresenter(SelectFromAccountFragment instance,
      AdobeTracker presenter) {
    // The AdobeTracker goes into the field named presenter.
    instance.presenter = presenter;
  }
  
  public static void injectAccountHelper(SelectFromAccountFragment instance,
      RechargePresenter2 presenter) {
    // The RechargePresenter2 goes into dormantPresenter, not into presenter.
    instance.dormantPresenter = presenter;
  }
}
