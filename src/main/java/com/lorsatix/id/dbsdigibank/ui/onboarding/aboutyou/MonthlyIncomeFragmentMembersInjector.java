/*
 * Hands a MonthlyIncomeFragment its ProspectProfilePresenter by assigning it directly to the
 * fragment's incomeRepository field; the injector keeps no state.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.MembersInjector;

public final class MonthlyIncomeFragmentMembersInjector implements MembersInjector<MonthlyIncomeFragment> {
  public static void injectPresenter(MonthlyIncomeFragment fragment, ProspectProfilePresenter presenter) {
    fragment.incomeRepository = presenter;
  }
}
