/*
 * Hands an OccupationFragment its ProspectProfilePresenter by writing it straight into the
 * fragment's presenter51 field, keeping no state of its own.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.MembersInjector;

public final class OccupationFragmentMembersInjector implements MembersInjector<OccupationFragment> {
  public static void injectPresenter(OccupationFragment fragment, ProspectProfilePresenter presenter) {
    fragment.presenter51 = presenter;
  }
}
