/*
 * Hands a PurposeOfOpeningActFragment its ProspectProfilePresenter by writing it straight into the
 * fragment's presenter field, keeping no state of its own.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.MembersInjector;

public final class PurposeOfOpeningActFragmentMembersInjector implements MembersInjector<PurposeOfOpeningActFragment> {
  public static void injectPresenter(PurposeOfOpeningActFragment fragment, ProspectProfilePresenter presenter) {
    fragment.presenter = presenter;
  }
}
