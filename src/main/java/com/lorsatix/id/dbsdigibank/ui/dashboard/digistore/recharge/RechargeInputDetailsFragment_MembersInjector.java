/*
 * Writes the given RechargePresenter straight into the presenter13 field of a
 * RechargeInputDetailsFragment, with no other setup or checks.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter;

public final class RechargeInputDetailsFragment_MembersInjector implements MembersInjector<RechargeInputDetailsFragment> {
  public static void injectFragmentField(RechargeInputDetailsFragment instance,
      RechargePresenter fragmentField) {
    instance.presenter13 = fragmentField;
  }
}
