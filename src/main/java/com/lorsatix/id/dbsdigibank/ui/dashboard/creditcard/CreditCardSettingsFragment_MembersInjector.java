/*
 * Hands the two presenters to a CreditCardSettingsFragment by writing them straight into its
 * fields, so the fragment must expose cardDetailsPresenter and cardSettingsPresenter to this
 * package.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard;

import com.lorsatix.CreditCardSettingsPresenter;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.MembersInjector;

public final class CreditCardSettingsFragment_MembersInjector implements MembersInjector<CreditCardSettingsFragment> {
  /**
   * Stores the card-details presenter; injectSettings fills the separate settings presenter field.
   */
  public static void injectPresenter(CreditCardSettingsFragment instance, CreditCardPresenter presenter) {
    instance.cardDetailsPresenter = presenter;
  }

  public static void injectSettings(CreditCardSettingsFragment instance, CreditCardSettingsPresenter settings) {
    instance.cardSettingsPresenter = settings;
  }
}
