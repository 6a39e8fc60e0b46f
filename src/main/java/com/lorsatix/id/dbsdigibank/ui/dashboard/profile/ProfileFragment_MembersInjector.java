/*
 * Hands a ProfilePresenterFactory to a ProfileFragment by assigning it straight to the fragment's
 * presenter33 field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import com.lorsatix.MembersInjector;
import com.lorsatix.ProfilePresenterFactory;

public final class ProfileFragment_MembersInjector
    implements MembersInjector<ProfileFragment> {
  public static void injectPresenter(ProfileFragment instance, ProfilePresenterFactory presenter) {
    instance.presenter33 = presenter;
  }
}
