package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.gu4;

/**
 * Sets the presenter into MonthlyIncomeFragment's incomeRepository field.
 */
public final class MonthlyIncomeFragmentMembersInjector implements gu4<MonthlyIncomeFragment> {
  public static void injectPresenter(MonthlyIncomeFragment fragment, ProspectProfilePresenter presenter) {
    fragment.incomeRepository = presenter;
  }
}
