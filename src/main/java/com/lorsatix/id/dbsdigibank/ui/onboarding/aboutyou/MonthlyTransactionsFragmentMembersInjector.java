/*
 * Hands a MonthlyTransactionsFragment its ProspectProfilePresenter by assigning it directly to the
 * fragment's presenter50 field; the injector keeps no state.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.MembersInjector;

public final class MonthlyTransactionsFragmentMembersInjector implements MembersInjector<MonthlyTransactionsFragment> {
  public static void injectPresenter(MonthlyTransactionsFragment fragment, ProspectProfilePresenter presenter) {
    fragment.presenter50 = presenter;
  }
}
