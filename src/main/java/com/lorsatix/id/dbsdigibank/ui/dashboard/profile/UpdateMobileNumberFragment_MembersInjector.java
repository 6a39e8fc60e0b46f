/*
 * Sets an UpdateMobileNumberFragment's presenter35 field to the given ProfileSettingsPresenter,
 * the object the fragment uses for its duplicate-number check.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import com.lorsatix.MembersInjector;
import com.lorsatix.ProfileSettingsPresenter;

public final class UpdateMobileNumberFragment_MembersInjector
    implements MembersInjector<UpdateMobileNumberFragment> {
  public static void injectPresenter(UpdateMobileNumberFragment instance,
      ProfileSettingsPresenter presenter) {
    instance.presenter35 = presenter;
  }
}
