/*
 * Assigns a RechargePresenter to an EmoneyInputFragment's presenter12 field; injectPresenter is
 * just a second entry point that forwards to injectFragmentField, so both calls write the same
 * field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter;

public final class EmoneyInputFragmentMembersInjector implements MembersInjector<EmoneyInputFragment> {
  public static void injectFragmentField(EmoneyInputFragment instance,
      RechargePresenter fragmentField) {
    instance.presenter12 = fragmentField;
  }

  public static void injectPresenter(EmoneyInputFragment instance, RechargePresenter presenter) {
    injectFragmentField(instance, presenter);
  }
}
